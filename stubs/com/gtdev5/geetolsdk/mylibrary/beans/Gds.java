// Stand-in for the app SDK's goods bean.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Gds {
    private final int gid;
    private String name;
    private String price;
    private String original;
    private final String payway;

    public Gds(int gid, String name, String price, String original, String payway) {
        this.gid = gid;
        this.name = name;
        this.price = price;
        this.original = original;
        this.payway = payway;
    }

    public int getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getPayway() {
        return payway;
    }
}
