package com.rj.dl.personal.event;

public class TrendEvent {

    /**
     * Posted after a trend was published; isRefresh asks the trend lists to reload.
     */
    public static class addTrendEvent {
        private final boolean isRefresh;

        public addTrendEvent(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        public boolean getIsRefresh() {
            return isRefresh;
        }
    }
}
