package com.umeng;

public final class R {
	private R() {
	}

	public static final class style {
		public static final int Theme_UMDefault=0x7f1302db;

		public static final int umeng_socialize_popup_dialog=0x7f1304f6;

		private style() {
		}
	}

	public static final class string {
		public static final int app_name = 0x7f12003e;
		public static final int umeng_socialize_sharetodouban=0x7f120237;
		public static final int umeng_socialize_sharetolinkin=0x7f120238;
		public static final int umeng_socialize_sharetorenren=0x7f120239;
		public static final int umeng_socialize_sharetosina=0x7f12023a;
		public static final int umeng_socialize_sharetotencent=0x7f12023b;
		public static final int umeng_socialize_sharetotwitter=0x7f12023c;

		private string() {
		}
	}

	public static final class layout {
		public static final int umeng_socialize_share=0x7f0d0290;
		public static final int umeng_socialize_oauth_dialog=0x7f0d028f;
		public static final int socialize_share_menu_item=0x7f0d0238;

		private layout() {
		}
	}

	public static final class id {
		public static final int root=0x7f0a053c;
		public static final int umeng_title=0x7f0a07f0;
		public static final int umeng_back=0x7f0a07e4;
		public static final int umeng_share_icon=0x7f0a07e8;
		public static final int umeng_web_title=0x7f0a07f1;
		public static final int umeng_del=0x7f0a07e5;
		public static final int umeng_share_btn=0x7f0a07e7;
		public static final int webView=0x7f0a0846;
		public static final int umeng_image_edge=0x7f0a07e6;
		public static final int umeng_socialize_follow=0x7f0a07e9;
		public static final int progress_bar_parent=0x7f0a04b4;
		public static final int umeng_socialize_follow_check=0x7f0a07ea;
		public static final int umeng_socialize_share_edittext=0x7f0a07ec;
		public static final int umeng_socialize_share_titlebar=0x7f0a07ed;
		public static final int umeng_socialize_share_bottom_area=0x7f0a07eb;
		public static final int umeng_socialize_share_word_num=0x7f0a07ee;
		public static final int umeng_socialize_titlebar=0x7f0a07ef;
		public static final int socialize_text_view=0x7f0a05cf;
		public static final int socialize_image_view=0x7f0a05ce;

		private id() {
		}
	}

	public static final class drawable {
		public static final int umeng_socialize_copyurl=0x7f080468;
		public static final int umeng_socialize_menu_default=0x7f08046d;
		public static final int umeng_socialize_share_music=0x7f080471;
		public static final int umeng_socialize_edit_bg=0x7f08046b;
		public static final int umeng_socialize_share_video=0x7f080472;
		public static final int umeng_socialize_copy=0x7f080467;
		public static final int umeng_socialize_share_web=0x7f080473;
		public static final int umeng_socialize_back_icon=0x7f080465;
		public static final int umeng_socialize_btn_bg=0x7f080466;
		public static final int umeng_socialize_delete=0x7f080469;
		public static final int umeng_socialize_more=0x7f08046e;

		private drawable() {
		}
	}
}
