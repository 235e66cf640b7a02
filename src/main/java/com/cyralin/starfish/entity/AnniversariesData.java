/*
 * Wraps a list of AnniversariesEntity items with a getter and setter. The field has no
 * initialiser, so it stays null until setAnniversariesEntityList is called.
 */
package com.cyralin.starfish.entity;

import com.cyralin.comm.entity.AnniversariesEntity;

import java.util.List;

public class AnniversariesData {
    public List<AnniversariesEntity> anniversariesEntityList;

    public List<AnniversariesEntity> getAnniversariesEntityList() {
        return anniversariesEntityList;
    }

    public void setAnniversariesEntityList(List<AnniversariesEntity> anniversariesEntityList) {
        this.anniversariesEntityList = anniversariesEntityList;
    }
}
