package com.belmerix.scstripeaks;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 */

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010003;
        public static final int adSizes=0x7f010004;
        public static final int adUnitId=0x7f010005;
        public static final int circleCrop=0x7f010002;
        public static final int imageAspectRatio=0x7f010001;
        public static final int imageAspectRatioAdjust=0x7f010000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int adjust_height=0x7f070000;
        public static final int adjust_width=0x7f070001;
        public static final int gameView=0x7f070004;
        public static final int mainLayout=0x7f070003;
        public static final int none=0x7f070002;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int accept=0x7f040005;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f040001;
        public static final int auth_google_play_services_client_google_display_name=0x7f040000;
        public static final int common_google_play_services_unknown_issue=0x7f040002;
        public static final int create_calendar_message=0x7f040008;
        public static final int create_calendar_title=0x7f040007;
        public static final int decline=0x7f040006;
        public static final int store_picture_message=0x7f040004;
        public static final int store_picture_title=0x7f040003;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f060000;
    }
    public static final class styleable {
        /** Attributes that can be used with a LoadingImageView.
         @see #LoadingImageView_circleCrop
         @see #LoadingImageView_imageAspectRatio
         @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.belmerix.scstripeaks.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.belmerix.scstripeaks:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link com.belmerix.scstripeaks.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.belmerix.scstripeaks:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.belmerix.scstripeaks.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.belmerix.scstripeaks:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        /** Attributes that can be used with a AdsAttrs.
         @see #AdsAttrs_adSize
         @see #AdsAttrs_adSizes
         @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.belmerix.scstripeaks.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.belmerix.scstripeaks:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.belmerix.scstripeaks.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.belmerix.scstripeaks:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.belmerix.scstripeaks.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.belmerix.scstripeaks:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
    };
}
