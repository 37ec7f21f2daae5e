/*
 * Abstract base for adapter list entries that carry a fixed id and can be serialized. TYPE_DATA
 * and TYPE_NOT_RECOGNIZED are item type values that subclasses can report to a multi-item adapter.
 */
package com.android.module.qr.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class FoodItem implements MultiItemEntity, Serializable {

    private final long id;

    public static final Companion Companion = new Companion();

    public static final int TYPE_DATA = 0;

    public static final int TYPE_NOT_RECOGNIZED = 1;

    public long getId() {
        return this.id;
    }

    public FoodItem(long id) {
        this.id = id;
    }

    public static final class Companion {
    }
}
