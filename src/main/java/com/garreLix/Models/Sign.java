/*
 * Holds one road sign: its number, category, two description texts, the pow field and an image
 * name. It is Serializable, so a sign can be passed whole to another screen.
 */
package com.garreLix.Models;

import java.io.Serializable;

public class Sign implements Serializable {
    private int number;
    private int cat;
    /**
     * info and infoAr are separate texts, and nothing here picks one of them by language.
     */
    private String info;
    private String infoAr;
    private String pow;
    private String image;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfoAr() {
        return infoAr;
    }

    public void setInfoAr(String infoAr) {
        this.infoAr = infoAr;
    }

    public String getPow() {
        return pow;
    }

    public void setPow(String pow) {
        this.pow = pow;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
