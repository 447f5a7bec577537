/*
 * Carries one game state: bet amounts, a displayed wallet, commission and setting strings, a
 * display image, a restore flag, plus errcode and msg. Extending LitePal's DataSupport lets an
 * instance be stored in and read back from the local database through inherited calls such as
 * save(), with its fields mapped to columns.
 */
package com.lantatro.dbac.bean;

import org.litepal.crud.DataSupport;

public class GameBean extends DataSupport {

    private String BetbetSelect;
    private double Betting;
    private double bunkerBet;
    private String Commission;
    private String dispImg;
    private double DispWallet;
    private int errcode;
    private String gameSetting;
    private String msg;
    private double playerBet;
    /**
     * An int flag; this class gives no meaning to particular values, so callers decide what each
     * value stands for.
     */
    private int restoreFlg;

    public String getBetbetSelect() {
        return BetbetSelect;
    }

    public double getBetting() {
        return Betting;
    }

    public double getBunkerBet() {
        return bunkerBet;
    }

    public String getCommission() {
        return Commission;
    }

    public String getDispImg() {
        return dispImg;
    }

    public double getDispWallet() {
        return DispWallet;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getGameSetting() {
        return gameSetting;
    }

    public String getMsg() {
        return msg;
    }

    public double getPlayerBet() {
        return playerBet;
    }

    public int getRestoreFlg() {
        return restoreFlg;
    }

    public void setBetbetSelect(String betbetSetting) {
        this.BetbetSelect = betbetSetting;
    }

    /**
     * The setters for Betting, bunkerBet, DispWallet and playerBet take an int that Java widens
     * into the double field, so for example setBetting(150) stores 150.0.
     */
    public void setBetting(int betting) {
        Betting = betting;
    }

    public void setBunkerBet(int bunkerBet) {
        this.bunkerBet = bunkerBet;
    }

    public void setCommission(String commission) {
        Commission = commission;
    }

    public void setDispImg(String dispImg) {
        this.dispImg = dispImg;
    }

    public void setDispWallet(int dispWallet) {
        DispWallet = dispWallet;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setGameSetting(String gameSetting) {
        this.gameSetting = gameSetting;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlayerBet(int playerBet) {
        this.playerBet = playerBet;
    }

    public void setRestoreFlg(int restoreFlg) {
        this.restoreFlg = restoreFlg;
    }
}
