/* Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView): an item's text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
