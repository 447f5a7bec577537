/*
 * Wraps a settings response: errcode and msg beside a SettingsBean holding six settings, all kept
 * as Strings. Nothing here parses or validates them, so values such as PointRate or Commission
 * that a caller treats as numbers must be converted, and checked for null, at the point of use.
 */
package com.lantatro.dbac.bean;

public class LogicSettingBean {

    private int errcode;
    private String msg;
    private SettingsBean settings;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    /**
     * Static nested class, so a SettingsBean can exist and be filled without an outer
     * LogicSettingBean; getSettings returns null until setSettings runs.
     */
    public static class SettingsBean {

        /**
         * Field capitalisation is mixed, BetSetting beside gameSetting, while the accessors all
         * use the getX and setX form, for example getBetSetting and getGameSetting.
         */
        private String BetSetting;
        private String Commission;
        private String Currency;
        private String LogicSetting;
        private String PointRate;
        private String gameSetting;

        public String getBetSetting() {
            return BetSetting;
        }

        public String getCommission() {
            return Commission;
        }

        public String getCurrency() {
            return Currency;
        }

        public String getGameSetting() {
            return gameSetting;
        }

        public String getLogicSetting() {
            return LogicSetting;
        }

        public String getPointRate() {
            return PointRate;
        }

        public void setBetSetting(String BetSetting) {
            this.BetSetting = BetSetting;
        }

        public void setCommission(String Commission) {
            this.Commission = Commission;
        }

        public void setCurrency(String Currency) {
            this.Currency = Currency;
        }

        public void setGameSetting(String gameSetting) {
            this.gameSetting = gameSetting;
        }

        public void setLogicSetting(String LogicSetting) {
            this.LogicSetting = LogicSetting;
        }

        public void setPointRate(String PointRate) {
            this.PointRate = PointRate;
        }
    }
}
