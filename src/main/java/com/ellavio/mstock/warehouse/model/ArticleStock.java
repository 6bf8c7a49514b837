/*
 * Holds one article's stock record as Gson reads it from JSON, with each field bound to the key
 * named in its SerializedName annotation. Only the article id and quantity can be read, and
 * toString returns the article name, so the record shows by name wherever it is turned into text.
 */
package com.ellavio.mstock.warehouse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArticleStock implements Serializable {

    @Expose
    @SerializedName("$type")
    private String $type;
    @Expose
    @SerializedName("articleCode")
    private String articleCode;
    @Expose
    @SerializedName("articleName")
    private String articleName;
    @Expose
    @SerializedName("articleId")
    private String articleId;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("id")
    private String id;

    public String getArticleId() {
        return articleId;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return articleName;
    }
}
