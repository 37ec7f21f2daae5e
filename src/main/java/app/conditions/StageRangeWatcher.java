/*
 * Recolours a range-value edit field as its text changes, marking it as an error unless it holds a
 * number below the number in a separate upper-bound field. Only afterTextChanged does any work. It
 * ignores the Editable it is given, re-reads both fields on each call, and then applies either the
 * error or the normal text colour and background.
 */
package app.conditions;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.android.module.bs.adapter.StageRangeAdapter;

public final class StageRangeWatcher implements TextWatcher {

  public final AppCompatEditText valueEdit;

  public final AppCompatEditText upperEdit;

  public final StageRangeAdapter adapter;

  public StageRangeWatcher(AppCompatEditText valueEdit, AppCompatEditText upperEdit,
      StageRangeAdapter adapter) {
    this.valueEdit = valueEdit;
    this.upperEdit = upperEdit;
    this.adapter = adapter;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  // The value is valid only when present and below the upper bound.
  @Override public void afterTextChanged(Editable s) {
    // Despite its name, this flag holds the emptiness of the watched value field, and it
    // short-circuits the parse below.
    boolean minStrEmpty = TextUtils.isEmpty(valueEdit.getText());
    boolean invalid;
    try {
      // The upper bound is exclusive: with upper 20, a value of 19.5 passes, while 20 gives 20 >=
      // 20 and is styled as an error.
      invalid = minStrEmpty || Double.parseDouble(String.valueOf(valueEdit.getText()))
          >= Double.parseDouble(String.valueOf(upperEdit.getText()));
    } catch (NumberFormatException e) {
      // Unparsable text in either field, including an empty upper field, ends up here and is shown
      // as an error.
      invalid = true;
    }
    if (invalid) {
      valueEdit.setTextColor(ResourcesCompat.getColor(adapter.activity.getResources(), R.color.et_error, null));
      valueEdit.setBackgroundResource(R.drawable.bg_ripple_stage_range_value_err);
    } else {
      valueEdit.setTextColor(ResourcesCompat.getColor(adapter.activity.getResources(), R.color.black, null));
      valueEdit.setBackgroundResource(R.drawable.bg_ripple_stage_range_value);
    }
  }
}
