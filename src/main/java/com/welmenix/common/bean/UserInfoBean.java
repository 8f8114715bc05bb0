/*
 * Plain holder of the doctor's profile with get and set pairs and no checks or conversions. Each
 * field starts as null and stays null when the data lacks its key, so callers must handle null for
 * any value.
 */
package com.welmenix.common.bean;

/**
 * 医生资料（detail_self / doctor_login 的 data）。全部为字符串，金额按收到的原样保存；
 * UserComm 把它转成 JSON 后 Base64 存在 SP 的 user_info 下。
 */
public class UserInfoBean {
    /**
     * Not read by RetrofitClient. Its interceptor takes the token from SpUtils under
     * AppConfig.TAG_TOKEN, so setting it here alone does not change request headers.
     */
    private String token;
    private String nickname;
    private String avatar;
    private String name;
    private String job;
    private String hospital;
    private String department;
    private String adept;
    private String introduction;
    private String balance;
    /**
     * With Gson's default naming a field is matched to the JSON key of the same name. Renaming
     * these snake_case fields would stop them being filled, which is why the accessors keep the
     * underscores.
     */
    private String today_commission;
    private String total_commission;
    /**
     * Kept as a string like the amounts; parse it before doing any arithmetic.
     */
    private String member_num;
    private String qrcode_url;
    private String openid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public String getTotal_commission() {
        return total_commission;
    }

    public void setTotal_commission(String total_commission) {
        this.total_commission = total_commission;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
