// Stand-in: FoxSDK ads.
package com.mediamain.android.view.bean;

public class FoxResponseBean {
    public static class DataBean {
        private String activityUrl;

        public String getActivityUrl() {
            return activityUrl;
        }
    }
}
