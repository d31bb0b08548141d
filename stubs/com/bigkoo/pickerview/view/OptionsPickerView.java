/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): a dialog listing
 * the first level of options; choosing one reports it with the first entry of the lower levels.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> options1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> options1, List<?> options2, List<?> options3) {
        this.options1 = options1;
    }

    public void setPicker(List<T> options1) {
        this.options1 = options1;
    }

    public void show() {
        if (options1 == null) return;
        CharSequence[] items = new CharSequence[options1.size()];
        for (int i = 0; i < items.length; i++) {
            T item = options1.get(i);
            items[i] = item instanceof com.contrarywind.interfaces.IPickerViewData
                    ? ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // A plain list dialog stands in for the library's linked wheels: the lower levels given to
        // setPicker are ignored, so every choice reports 0 for options2 and options3 and a null
        // view.
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (d, which) -> listener.onOptionsSelect(which, 0, 0, null)).show();
    }
}
