/*
 * Holds a two-level choice tree for year and season pickers. value lists the years, and each
 * ValueBean carries a year id, a checked flag and that year's seasons as SeasonDataBean entries.
 * To reach a season, callers first walk to a year and then into its seasonData list. Nothing here
 * links yearChecked to the seasonChecked flags, so keeping one year and one season checked is left
 * to callers.
 */
package com.garsalix.teacher.bean.schoolthreerate;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 年份和季度选项
 */
public class SeasonOptionBean extends BaseData {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * seasonChecked: the server marks the default season; the screen then keeps the chosen year and season.
     */
    public static class ValueBean implements Serializable {

        private int yearId;
        /**
         * Stored apart from the seasonChecked flags below, and setting one never changes the
         * other.
         */
        private boolean yearChecked;
        /**
         * May be null or empty. A year with no entries here offers no season under it.
         */
        private List<SeasonDataBean> seasonData;

        public int getYearId() {
            return yearId;
        }

        public void setYearId(int yearId) {
            this.yearId = yearId;
        }

        public boolean isYearChecked() {
            return yearChecked;
        }

        public void setYearChecked(boolean yearChecked) {
            this.yearChecked = yearChecked;
        }

        public List<SeasonDataBean> getSeasonData() {
            return seasonData;
        }

        public void setSeasonData(List<SeasonDataBean> seasonData) {
            this.seasonData = seasonData;
        }

        public static class SeasonDataBean implements Serializable {

            /**
             * An int that defaults to 0 when never set, the same as every other id in these beans.
             */
            private int seasonId;
            private String seasonName;
            private boolean seasonChecked;

            public int getSeasonId() {
                return seasonId;
            }

            public void setSeasonId(int seasonId) {
                this.seasonId = seasonId;
            }

            public String getSeasonName() {
                return seasonName;
            }

            public void setSeasonName(String seasonName) {
                this.seasonName = seasonName;
            }

            public boolean isSeasonChecked() {
                return seasonChecked;
            }

            public void setSeasonChecked(boolean seasonChecked) {
                this.seasonChecked = seasonChecked;
            }
        }
    }
}
