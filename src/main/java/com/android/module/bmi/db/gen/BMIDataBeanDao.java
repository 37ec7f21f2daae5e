/*
 * Maps BMIDataBean objects to rows of one SQLite table and back, on top of BaseDao. The two
 * bindValues overloads copy the same 21 fields into 1-based statement parameters, readEntity
 * rebuilds a bean from 0-based cursor columns in the same order, and the key methods tie the row
 * id to the bean's id field. The notes list passes through stringListConverter in both directions,
 * and Properties describes each column by its position.
 */
package com.android.module.bmi.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.module.bmi.db.BMIDataBean;

import java.util.List;

import converter.AdLogger;

import app.telemetry.AppHelper;

import app.util.DatabaseStatement;

import dao.BaseDao;
import dao.ColumnProperty;

import config.DaoConfig;

public final class BMIDataBeanDao extends BaseDao<BMIDataBean> {
  /**
   * Resolved once through AppHelper when the class is initialized.
   */
  public static final String TABLENAME = AppHelper.decodeString("", "");

  /**
   * Shared by bindValues and readEntity: getDatabaseValue turns the notes list into one string and
   * getEntityProperty turns that string back into a list.
   */
  public final AdLogger stringListConverter = new AdLogger();
  public BMIDataBeanDao(DaoConfig config) {
    super(config);
  }

  /**
   * Parameter n holds what readEntity reads from column n-1, e.g. bmi is parameter 10 here and
   * column 9 there.
   */
  @Override
  public final void bindValues(SQLiteStatement stmt, BMIDataBean obj) {
    BMIDataBean entity = (BMIDataBean) obj;
    // The statement is reused, so clearing first matters: a parameter skipped below for a null
    // field would otherwise keep the previous bean's value instead of becoming NULL.
    stmt.clearBindings();

    Long id = entity.getId();
    // Each nullable wrapper is bound only when non-null, so a null field is written as NULL.
    if(id != null) {
      stmt.bindLong(1, id);
    }

    Long recordTime = entity.getRecordTime();
    if(recordTime != null) {
      stmt.bindLong(2, recordTime);
    }
    stmt.bindLong(3, entity.getUpdateTime());

    Integer gender = entity.getGender();
    if(gender != null) {
      stmt.bindLong(4, gender);
    }

    Integer age = entity.getAge();
    if(age != null) {
      stmt.bindLong(5, age);
    }

    Double height = entity.getHeight();
    if(height != null) {
      stmt.bindDouble(6, height);
    }
    stmt.bindLong(7, entity.getHeightUnit());

    Double weight = entity.getWeight();
    if(weight != null) {
      stmt.bindDouble(8, weight);
    }
    stmt.bindLong(9, entity.getWeightUnit());

    // The Float widens to double here; readEntity narrows it again with getFloat.
    Float bmi = entity.getBmi();
    if(bmi != null) {
      stmt.bindDouble(10, bmi);
    }

    List<String> notes = entity.getNotes();
    if(notes != null) {
      // A null list stays NULL; a non-null list, even an empty one, is stored as the converter's
      // string.
      stmt.bindString(11, stringListConverter.getDatabaseValue(notes));
    }
    // The boolean is stored as an integer, 1 for true and 0 for false.
    stmt.bindLong(12, entity.getIsDeleted() ? 1L: 0L);
    // Primitive fields are bound without a check, so these parameters are never NULL from this
    // method.
    stmt.bindLong(13, entity.getIntBak1());
    stmt.bindLong(14, entity.getIntBak2());
    stmt.bindLong(15, entity.getLongBak1());
    stmt.bindLong(16, entity.getLongBak2());
    stmt.bindDouble(17, entity.getDoubleBack1());
    stmt.bindDouble(18, entity.getDoubleBack2());

    String stringBak1 = entity.getStringBak1();
    if(stringBak1 != null) {
      stmt.bindString(19, stringBak1);
    }

    String stringBak2 = entity.getStringBak2();
    if(stringBak2 != null) {
      stmt.bindString(20, stringBak2);
    }

    String jsonBack = entity.getJsonBack();
    if(jsonBack != null) {
      stmt.bindString(21, jsonBack);
    }
  }

  /**
   * Same binding as the SQLiteStatement overload, for the DatabaseStatement type; a change to one
   * must be copied to the other or the two write paths will store different columns.
   */
  @Override
  public final void bindValues(DatabaseStatement stmt, BMIDataBean obj) {
    BMIDataBean entity = (BMIDataBean) obj;
    stmt.clearBindings();

    Long id = entity.getId();
    if(id != null) {
      stmt.bindLong(1, id);
    }

    Long recordTime = entity.getRecordTime();
    if(recordTime != null) {
      stmt.bindLong(2, recordTime);
    }
    stmt.bindLong(3, entity.getUpdateTime());

    Integer gender = entity.getGender();
    if(gender != null) {
      stmt.bindLong(4, gender);
    }

    Integer age = entity.getAge();
    if(age != null) {
      stmt.bindLong(5, age);
    }

    Double height = entity.getHeight();
    if(height != null) {
      stmt.bindDouble(6, height);
    }
    stmt.bindLong(7, entity.getHeightUnit());

    Double weight = entity.getWeight();
    if(weight != null) {
      stmt.bindDouble(8, weight);
    }
    stmt.bindLong(9, entity.getWeightUnit());

    Float bmi = entity.getBmi();
    if(bmi != null) {
      stmt.bindDouble(10, bmi);
    }

    List<String> notes = entity.getNotes();
    if(notes != null) {
      stmt.bindString(11, stringListConverter.getDatabaseValue(notes));
    }
    stmt.bindLong(12, entity.getIsDeleted() ? 1L: 0L);
    stmt.bindLong(13, entity.getIntBak1());
    stmt.bindLong(14, entity.getIntBak2());
    stmt.bindLong(15, entity.getLongBak1());
    stmt.bindLong(16, entity.getLongBak2());
    stmt.bindDouble(17, entity.getDoubleBack1());
    stmt.bindDouble(18, entity.getDoubleBack2());

    String stringBak1 = entity.getStringBak1();
    if(stringBak1 != null) {
      stmt.bindString(19, stringBak1);
    }

    String stringBak2 = entity.getStringBak2();
    if(stringBak2 != null) {
      stmt.bindString(20, stringBak2);
    }

    String jsonBack = entity.getJsonBack();
    if(jsonBack != null) {
      stmt.bindString(21, jsonBack);
    }
  }

  /**
   * Returns the bean's id, which is null until the bean has been given one.
   */
  @Override
  public final Long getKey(BMIDataBean obj) {
    return ((BMIDataBean) obj).getId();
  }

  /**
   * Columns are read positionally in the constructor's parameter order. Nullable columns are
   * checked with isNull first so that NULL becomes null instead of a number; primitive columns are
   * read without that check.
   */
  @Override
  public final BMIDataBean readEntity(Cursor cursor) {
    BMIDataBean entity = new BMIDataBean(
        cursor.isNull(0) ? null : cursor.getLong(0), // id
        cursor.isNull(1) ? null : cursor.getLong(1), // recordTime
        cursor.getLong(2), // updateTime
        cursor.isNull(3) ? null : cursor.getInt(3), // gender
        cursor.isNull(4) ? null : cursor.getInt(4), // age
        cursor.isNull(5) ? null : cursor.getDouble(5), // height
        cursor.getInt(6), // heightUnit
        cursor.isNull(7) ? null : cursor.getDouble(7), // weight
        cursor.getInt(8), // weightUnit
        cursor.isNull(9) ? null : cursor.getFloat(9), // bmi
        (cursor.isNull(10)) ? null : stringListConverter.getEntityProperty(cursor.getString(10)), // notes
        cursor.getShort(11) != 0, // isDeleted
        cursor.getInt(12), // intBak1
        cursor.getInt(13), // intBak2
        cursor.getLong(14), // longBak1
        cursor.getLong(15), // longBak2
        cursor.getDouble(16), // doubleBack1
        cursor.getDouble(17), // doubleBack2
        cursor.isNull(18) ? null : cursor.getString(18), // stringBak1
        cursor.isNull(19) ? null : cursor.getString(19), // stringBak2
        cursor.isNull(20) ? null : cursor.getString(20) // jsonBack
    );
    return entity;
  }

  /**
   * Copies the row id from the insert into the bean, so the in-memory object carries the same key
   * as its row, and returns it as the key.
   */
  @Override
  public final Long updateKeyAfterInsert(long rowId, BMIDataBean obj) {
    ((BMIDataBean) obj).setId(rowId);
    return rowId;
  }

  /**
   * Reads only column 0, so the id must be the first column of the cursor.
   */
  @Override
  public final Long readKey(Cursor cursor) {
    return cursor.isNull(0) ? null : cursor.getLong(0);
  }

  /**
   * Properties of entity BMIDataBean.
   */
  public static class Properties {
    /**
     * The first argument matches the cursor index in readEntity (one less than the parameter index
     * in bindValues); the fourth argument is true only for Id, the field getKey returns.
     */
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, AppHelper.decodeString("", ""), true, AppHelper.decodeString("", ""));
    public final static ColumnProperty RecordTime = new ColumnProperty(1, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty UpdateTime = new ColumnProperty(2, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty Gender = new ColumnProperty(3, Integer.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty Age = new ColumnProperty(4, Integer.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty Height = new ColumnProperty(5, Double.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty HeightUnit = new ColumnProperty(6, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty Weight = new ColumnProperty(7, Double.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty WeightUnit = new ColumnProperty(8, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty Bmi = new ColumnProperty(9, Float.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    /**
     * Declared with String.class because the notes list is stored as its converted string.
     */
    public final static ColumnProperty Notes = new ColumnProperty(10, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    /**
     * Declared boolean though the column holds 1 or 0, as bindValues writes it.
     */
    public final static ColumnProperty IsDeleted = new ColumnProperty(11, boolean.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty IntBak1 = new ColumnProperty(12, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty IntBak2 = new ColumnProperty(13, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty LongBak1 = new ColumnProperty(14, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty LongBak2 = new ColumnProperty(15, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty DoubleBack1 = new ColumnProperty(16, double.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty DoubleBack2 = new ColumnProperty(17, double.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty StringBak1 = new ColumnProperty(18, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    public final static ColumnProperty StringBak2 = new ColumnProperty(19, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    /**
     * Last of 21 columns; adding a field means extending this list, both bindValues overloads,
     * readEntity and the bean's constructor in the same order.
     */
    public final static ColumnProperty JsonBack = new ColumnProperty(20, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
  }

}
