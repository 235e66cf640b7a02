/*
 * Carries the block, page type, news type, page number and ad position strings that describe where
 * an ad sits, filled through one of two constructors.
 */
package com.cyralin.ad.model;

public class AdDotBean {

    public String block;
    public String pgtype;
    public String newstype;
    public String pgnum;
    public String adposition;

    /**
     * Leaves pgnum null, so callers that read it must handle a missing page number; use the
     * five-argument form when one is known.
     */
    public AdDotBean(String block, String pgtype, String newstype, String adposition) {
        this.block = block;
        this.pgtype = pgtype;
        this.newstype = newstype;
        this.adposition = adposition;
    }

    /**
     * Same order as the shorter constructor with pgnum inserted before adposition; all five are
     * Strings, so swapped arguments still compile.
     */
    public AdDotBean(String block, String pgtype, String newstype, String pgnum, String adposition) {
        this.block = block;
        this.pgtype = pgtype;
        this.newstype = newstype;
        this.pgnum = pgnum;
        this.adposition = adposition;
    }

    public String getAdposition() {
        return adposition;
    }

    public void setAdposition(String adposition) {
        this.adposition = adposition;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getNewstype() {
        return newstype;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public String getPgnum() {
        return pgnum;
    }

    public void setPgnum(String pgnum) {
        this.pgnum = pgnum;
    }

    public String getPgtype() {
        return pgtype;
    }

    public void setPgtype(String pgtype) {
        this.pgtype = pgtype;
    }
}
