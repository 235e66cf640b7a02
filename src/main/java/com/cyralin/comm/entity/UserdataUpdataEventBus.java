/*
 * Holds one set of user profile values as a mutable object with public fields plus getters and
 * setters. Each constructor fills a different subset of fields, from only wxCode up to nearly
 * every field. Anything a constructor does not take stays null, so readers must expect nulls for
 * the fields their sender did not supply. Values come in only through constructors, setters or
 * direct field writes, and no method derives or checks them.
 */
package com.cyralin.comm.entity;

/**
 * 用户中心个人资料更新 eventBus
 */
public class UserdataUpdataEventBus {
    public String wxCode;
    public String myTapy;
    public String userId;
    public String userName;
    public String duserAvatarUrl;
    public String userGender;
    public String userBirthday;
    public String userGraphicalId;
    public String userGraphicalData;
    /**
     * Boxed Boolean, so it is null unless a constructor or setter supplies it; unboxing it
     * straight into a boolean then throws NullPointerException.
     */
    public Boolean userSmsSendState;
    /**
     * Set only by the seven- and eight-argument constructors and its setter, and read through
     * geMyUserMessage.
     */
    public String myUserMessage;
    public String userSmsData;

    /**
     * Returns the field as stored, which is null when the chosen constructor did not take it.
     */
    public String geMyUserMessage() {
        return myUserMessage;
    }

    public void setMyUserMessage(String myUserMessage) {
        this.myUserMessage = myUserMessage;
    }

    public String getDuserAvatarUrl() {
        return duserAvatarUrl;
    }

    public void setDuserAvatarUrl(String duserAvatarUrl) {
        this.duserAvatarUrl = duserAvatarUrl;
    }

    public Boolean getUserSmsSendState() {
        return userSmsSendState;
    }

    public void setUserSmsSendState(Boolean userSmsSendState) {
        this.userSmsSendState = userSmsSendState;
    }

    public String getUserSmsData() {
        return userSmsData;
    }

    public void setUserSmsData(String userSmsData) {
        this.userSmsData = userSmsData;
    }

    public String getUserGraphicalId() {
        return userGraphicalId;
    }

    public void setUserGraphicalId(String userGraphicalId) {
        this.userGraphicalId = userGraphicalId;
    }

    public String getUserGraphicalData() {
        return userGraphicalData;
    }

    public void setUserGraphicalData(String userGraphicalData) {
        this.userGraphicalData = userGraphicalData;
    }

    /**
     * Fills every field except myUserMessage. Mind the tail order: userSmsData comes before
     * userSmsSendState here, while the eight-argument constructor takes userSmsSendState, then
     * myUserMessage, then userSmsData.
     */
    public UserdataUpdataEventBus(String wxCode, String myTapy, String userId, String userName,
                                  String duserAvatarUrl, String userGender,
                                  String userBirthday, String userGraphicalId, String userGraphicalData,
                                  String userSmsData,
                                  Boolean userSmsSendState) {
        this.wxCode = wxCode;
        this.myTapy = myTapy;
        this.userId = userId;
        this.userName = userName;
        this.duserAvatarUrl = duserAvatarUrl;
        this.userGender = userGender;
        this.userBirthday = userBirthday;
        this.userGraphicalId = userGraphicalId;
        this.userGraphicalData = userGraphicalData;
        this.userSmsData = userSmsData;
        this.userSmsSendState = userSmsSendState;
    }

    /**
     * Leaves every field null, for filling through setters or direct writes.
     */
    public UserdataUpdataEventBus() {
        super();
    }

    /**
     * Sets only wxCode; all other fields stay null.
     */
    public UserdataUpdataEventBus(String wxCode) {
        this.wxCode = wxCode;
    }

    /**
     * Fills the basic profile fields; wxCode and the graphical, SMS and message fields stay null.
     */
    public UserdataUpdataEventBus(String myTapy, String userId, String userName, String duserAvatarUrl, String userGender, String userBirthday) {
        this.myTapy = myTapy;
        this.userId = userId;
        this.userName = userName;
        this.duserAvatarUrl = duserAvatarUrl;
        this.userGender = userGender;
        this.userBirthday = userBirthday;
    }

    /**
     * Fills the graphical and SMS-state subset plus myUserMessage; userSmsData, wxCode, avatar,
     * gender and birthday stay null.
     */
    public UserdataUpdataEventBus(String myTapy, String userId, String userName, String userGraphicalId, String userGraphicalData,
                                  Boolean userSmsSendState,String myUserMessage) {
        this.myTapy = myTapy;
        this.userId = userId;
        this.userName = userName;
        this.userGraphicalId = userGraphicalId;
        this.userGraphicalData = userGraphicalData;
        this.userSmsSendState = userSmsSendState;
        this.myUserMessage = myUserMessage;
    }

    /**
     * Same as the seven-argument form, with userSmsData added as the last argument.
     */
    public UserdataUpdataEventBus(String myTapy, String userId, String userName, String userGraphicalId, String userGraphicalData,
                                  Boolean userSmsSendState,String myUserMessage,String userSmsData) {
        this.myTapy = myTapy;
        this.userId = userId;
        this.userName = userName;
        this.userGraphicalId = userGraphicalId;
        this.userGraphicalData = userGraphicalData;
        this.userSmsSendState = userSmsSendState;
        this.myUserMessage = myUserMessage;
        this.userSmsData = userSmsData;
    }

    public String getMyTapy() {
        return myTapy;
    }

    public void setMyTapy(String myTapy) {
        this.myTapy = myTapy;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
