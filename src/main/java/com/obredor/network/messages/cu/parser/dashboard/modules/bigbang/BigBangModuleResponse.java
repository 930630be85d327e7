/*
 * Public-field Gson model for the big-bang module: an id, title and text, image references, a
 * colour and a list of colours, a crystal count, an info block, and two button text and link
 * pairs. It has no accessors, so callers read and write the fields directly.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules.bigbang;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BigBangModuleResponse {

    /**
     * id and crystals are primitive ints and read 0 when their keys are absent. The String and
     * list fields stay null instead.
     */
    @SerializedName("ID")
    public int id;
    @SerializedName("Title")
    public String title;
    @SerializedName("Text")
    public String text;
    @SerializedName("Image")
    public String image;
    @SerializedName("ImageTitle")
    public String imageTitle;
    @SerializedName("Color")
    public String color;
    @SerializedName("Crystals")
    public int crystals;
    @SerializedName("BBInfoTitle")
    public String bbInfoTitle;
    @SerializedName("BBInfoContent")
    public String bbInfoContent;
    @SerializedName("BBInfoIcon")
    public String bbInfoIcon;
    @SerializedName("Button1Text")
    public String button1Text;
    @SerializedName("Button1Link")
    public String button1Link;
    @SerializedName("Button2Text")
    public String button2Text;
    @SerializedName("Button2Link")
    public String button2Link;
    @SerializedName("Colors")
    public List<String> colorList;
}
