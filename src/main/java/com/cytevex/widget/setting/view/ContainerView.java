/*
 * Builds a settings screen as a vertical stack of sections, one per SectionConfig in items, each
 * filled with row views made from its RowDescriptors. Style defaults set through the setters are
 * kept on the container and only take effect when rebuildRows runs. That method copies them into
 * each SectionConfig, then copies the section's values into each row descriptor, each time filling
 * only fields that still hold their unset marker. Rows get their descriptor's id, so
 * getRowDescriptor and updateRow can find them later with findViewById. Items, the defaults and
 * rowListener must therefore be set before rebuildRows.
 */
package com.cytevex.widget.setting.view;

import a.RtlUtils;

import aj.RowChangedListener;
import aj.SectionConfig;
import aj.SectionView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.Strings;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import cg.DimenUtils;

import de.DeviceFlags;

import g6.ExtraRow;
import g6.ExtraRowView;
import g6.FragmentHolder;

import java.util.ArrayList;
import java.util.List;

import t.BaseFragment;

import yi.RowDescriptor;
import yi.RowView;

/**
 * A vertical LinearLayout whose only children are the SectionViews made by rebuildRows; the public
 * fields are the container-wide defaults.
 */
public class ContainerView extends LinearLayout {
    public Context context;


    /**
     * -1 marks an unset header colour; only values of 0 or more are copied to sections.
     */
    public int headerColor   = -1;
    public int headerSize;
    public Typeface headerStyle = null;
    /**
     * Text sizes use 0 for unset, and only values above 0 are copied to sections. The three text
     * colours start at 0, which passes the >= 0 test in rebuildRows, so a section colour left at
     * -1 is filled with 0. Rows then never receive that 0, because the row-level copy needs a
     * value above 0.
     */
    public int titleSize        = 0;
    public int titleColor       = 0;
    public Typeface titleStyle     = null;
    public int subTitleSize     = 0;
    public int subTitleColor    = 0;
    public Typeface subTitleStyle  = null;
    public int rightTextSize    = 0;
    public int rightTextColor   = 0;
    public Typeface rightTextStyle = null;

    /**
     * -1 means unset for the divider colour and both margins. Margins are copied only when above
     * 0, so a container margin of 0 never reaches a section.
     */
    public int dividerColor = -1;
    public int dividerMarginLeft = -1;
    public int dividerMarginRight = -1;

    /**
     * Handed to every row of every section, so one listener sees changes from all rows; it must be
     * set before rebuildRows.
     */
    public RowChangedListener rowListener;
    /**
     * Sections in display order. rebuildRows writes inherited defaults into these objects and into
     * their row descriptors, changing them in place.
     */
    public List<SectionConfig> items;
    /**
     * Passed through the dp scaling helpers when used; -1 means unset.
     */
    public int itemPadding = -1;
    public int itemHeight = -1;
    /**
     * Orientation is forced to vertical so sections stack top to bottom in list order.
     */
    public ContainerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Returns null if no view carries this id, and a view with this id that is not a RowView makes
     * the cast fail. With duplicate row ids, findViewById returns the first match in the tree.
     */
    public RowDescriptor getRowDescriptor(int id) {
        RowView v = (RowView) findViewById(id);
        return (v != null) ? v.getDescriptor() : null;
    }

    /**
     * Drops all existing section views and builds new ones, so it must run again after items or
     * any default changes. Defaults are written into the configs, so a later call does not replace
     * values an earlier call filled in. After setTitleSize(14) and a rebuild, setTitleSize(16) and
     * another rebuild leave those sections at 14.
     */
    public void rebuildRows() {
        removeAllViews();
        // A null or empty list leaves the container with no children and hides it with GONE
        // instead of showing a blank area.
        if (items != null && items.size() > 0) {
            // Used only for the default section top margin below.
            float density = context.getResources().getDisplayMetrics().density;
            for (int i = 0; i < items.size(); i ++) {
                SectionView sectionView = new SectionView(context);
                SectionConfig sectionConfig = items.get(i);
                // Container defaults fill only section fields still at their unset marker, so a
                // value set on the SectionConfig itself always wins.
                if (headerSize > 0 && sectionConfig.headerSize == 0) {
                    sectionConfig.headerSize = headerSize;
                }
                if (headerColor >= 0 && sectionConfig.headerColor == -1) {
                    sectionConfig.headerColor = headerColor;
                }
                if (headerStyle != null && sectionConfig.headerStyle == null) {
                    sectionConfig.headerStyle = headerStyle;
                }
                if (titleSize > 0 && sectionConfig.titleSize == 0) {
                    sectionConfig.titleSize = titleSize;
                }
                if (titleColor >= 0 && sectionConfig.titleColor == -1) {
                    sectionConfig.titleColor = titleColor;
                }
                if (titleStyle != null && sectionConfig.titleStyle == null) {
                    sectionConfig.titleStyle = titleStyle;
                }
                if (subTitleSize > 0 && sectionConfig.subTitleSize == 0) {
                    sectionConfig.subTitleSize = subTitleSize;
                }
                if (subTitleColor >= 0 && sectionConfig.subTitleColor == -1) {
                    sectionConfig.subTitleColor = subTitleColor;
                }
                if (subTitleStyle != null && sectionConfig.subTitleStyle == null) {
                    sectionConfig.subTitleStyle = subTitleStyle;
                }
                if (rightTextSize > 0 && sectionConfig.rightTextSize == 0) {
                    sectionConfig.rightTextSize = rightTextSize;
                }
                if (rightTextColor >= 0 && sectionConfig.rightTextColor == -1) {
                    sectionConfig.rightTextColor = rightTextColor;
                }
                if (rightTextStyle != null && sectionConfig.rightTextStyle == null) {
                    sectionConfig.rightTextStyle = rightTextStyle;
                }
                if (dividerColor >= 0 && sectionConfig.dividerColor == -1) {
                    sectionConfig.dividerColor = dividerColor;
                }
                // Height, padding and divider margins need a container value above 0 and a section
                // value of exactly -1.
                if (itemHeight > 0 && sectionConfig.itemHeight == -1) {
                    sectionConfig.itemHeight = itemHeight;
                }
                if (itemPadding > 0 && sectionConfig.itemPadding == -1) {
                    sectionConfig.itemPadding = itemPadding;
                }
                if (dividerMarginRight > 0 && sectionConfig.dividerMarginRight == -1) {
                    sectionConfig.dividerMarginRight = dividerMarginRight;
                }
                if (dividerMarginLeft > 0 && sectionConfig.dividerMarginLeft == -1) {
                    sectionConfig.dividerMarginLeft = dividerMarginLeft;
                }
                // The SectionView is set up field by field from its config, and its children are
                // then built from those fields.
                RowChangedListener listener = rowListener;
                sectionView.config = sectionConfig;
                sectionView.rows = sectionConfig.rows;
                sectionView.headerColor = sectionConfig.headerColor;
                sectionView.headerSize = sectionConfig.headerSize;
                sectionView.headerStyle = sectionConfig.headerStyle;
                sectionView.showDivider = sectionConfig.showDivider;
                sectionView.backgroundRes = sectionConfig.backgroundRes;
                sectionView.radius = sectionConfig.radius;
                sectionView.dividerColor = sectionConfig.dividerColor;
                // Fixed header bottom padding, passed through scaledDpToPx like the other dp
                // values.
                sectionView.headerBottomPadding = 16;
                sectionView.itemPadding = sectionConfig.itemPadding;
                sectionView.dividerMarginLeft = sectionConfig.dividerMarginLeft;
                sectionView.dividerMarginRight = sectionConfig.dividerMarginRight;
                sectionView.listener = listener;
                sectionView.removeAllViews();
                // No header title is given, so this header block is skipped.
                if (!TextUtils.isEmpty(null)) {
                    LayoutInflater.from(sectionView.context).inflate(R.layout.widget_group_header, sectionView);
                    TextView headerView = (TextView) sectionView.findViewById(R.id.tv_group_header);
                    if (RtlUtils.isRtl(sectionView.context)) {
                        headerView.setGravity(Gravity.RIGHT);
                    }
                    if (sectionView.headerColor > 0) {
                        headerView.setTextColor(sectionView.getResources().getColor(sectionView.headerColor));
                    }
                    int sectionHeaderSize = sectionView.headerSize;
                    if (sectionHeaderSize > 0) {
                        headerView.setTextSize(DeviceFlags.useRawPixels ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, sectionHeaderSize);
                    }
                    Typeface sectionHeaderStyle = sectionView.headerStyle;
                    if (sectionHeaderStyle != null) {
                        headerView.setTypeface(sectionHeaderStyle);
                    }
                    headerView.setText(null);
                    if (sectionView.itemPadding > 0) {
                        sectionView.horizontalPadding = DimenUtils.scaledDpToPx(sectionView.getContext(), sectionView.itemPadding, DeviceFlags.useRawPixels);
                    }
                    headerView.setPadding(sectionView.horizontalPadding, DimenUtils.dpToPx(sectionView.getContext(), 16.0F), sectionView.horizontalPadding,
                            DimenUtils.scaledDpToPx(sectionView.getContext(), sectionView.headerBottomPadding, DeviceFlags.useRawPixels));
                }
                // A resource id of 0 or less sets no background resource.
                if (sectionView.backgroundRes > 0) {
                    sectionView.setBackgroundResource(sectionView.backgroundRes);
                }
                sectionView.setRadius(sectionView.radius);
                // The colour is resolved once per section through getColor, so dividerColor holds
                // a colour resource id, and every divider in the section shares it.
                if (sectionView.dividerColor == -1) {
                    sectionView.dividerColor = R.color.default_line_color;
                }
                int lineColor = sectionView.getResources().getColor(sectionView.dividerColor);
                ArrayList<RowDescriptor> rows = sectionView.rows;
                if (rows != null && rows.size() > 0) {
                    for (int j = 0; j < sectionView.rows.size(); j++) {
                        RowDescriptor descriptor = sectionView.rows.get(j);
                        SectionConfig config = sectionView.config;
                        // Rows take the section's text defaults where they have none.
                        if (config.titleSize > 0 && descriptor.titleSize == 0) {
                            descriptor.titleSize = config.titleSize;
                        }
                        // Row colours need a section value above 0, so a section colour of 0 is
                        // never copied to rows.
                        if (config.titleColor > 0 && descriptor.titleColor == -1) {
                            descriptor.titleColor = config.titleColor;
                        }
                        if (config.titleStyle != null && descriptor.titleStyle == null) {
                            descriptor.titleStyle = config.titleStyle;
                        }
                        if (config.subTitleSize > 0 && descriptor.subTitleSize == 0) {
                            descriptor.subTitleSize = config.subTitleSize;
                        }
                        if (config.subTitleColor > 0 && descriptor.subTitleColor == -1) {
                            descriptor.subTitleColor = config.subTitleColor;
                        }
                        if (config.subTitleStyle != null && descriptor.subTitleStyle == null) {
                            descriptor.subTitleStyle = config.subTitleStyle;
                        }
                        if (config.rightTextSize > 0 && descriptor.rightTextSize == 0) {
                            descriptor.rightTextSize = config.rightTextSize;
                        }
                        if (config.rightTextColor > 0 && descriptor.rightTextColor == -1) {
                            descriptor.rightTextColor = config.rightTextColor;
                        }
                        if (config.rightTextStyle != null && descriptor.rightTextStyle == null) {
                            descriptor.rightTextStyle = config.rightTextStyle;
                        }
                        // Unlike the text fields, padding and height overwrite whatever the
                        // descriptor holds whenever the section sets them.
                        if (config.itemPadding > 0) {
                            descriptor.padding = config.itemPadding;
                        }
                        if (config.itemHeight > 0) {
                            descriptor.height = config.itemHeight;
                        }
                        // With a provider, ExtraRow descriptors get an ExtraRowView built on the
                        // provider's fragment context, and every other descriptor falls back to
                        // createRowView. The provider is cast to FragmentHolder, so any other
                        // provider type throws ClassCastException.
                        SectionConfig.RowViewProvider provider = config.rowViewProvider;
                        RowView rowView;
                        if (provider != null) {
                            BaseFragment fragment = ((FragmentHolder) provider).fragment;
                            if (descriptor instanceof ExtraRow) {
                                rowView = new ExtraRowView(fragment.requireContext());
                            } else {
                                rowView = null;
                            }
                            if (rowView == null) {
                                rowView = sectionView.createRowView(descriptor);
                            }
                        } else {
                            rowView = sectionView.createRowView(descriptor);
                        }
                        // Aborts the whole rebuild, naming the descriptor's class, when no view
                        // type matches it; sections added before this one stay in the container.
                        if (rowView == null) {
                            throw new IllegalArgumentException(Strings.newBuilder("you forget to initialize the right RowView with ")
                                    .append(descriptor.getClass().getSimpleName()).toString());
                        }
                        // The id makes the row reachable through getRowDescriptor and updateRow.
                        rowView.setId(descriptor.id);
                        rowView.setOnRowChangedListener(sectionView.listener);
                        rowView.bind(descriptor);
                        sectionView.addView(rowView);
                        // Dividers are 0.5 dp tall. A margin of 0 or more is scaled from dp, while
                        // -1 falls back to the section's horizontal padding.
                        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                DimenUtils.dpToPx(sectionView.getContext(), 0.5F));
                        dividerParams.leftMargin = sectionView.dividerMarginLeft >= 0
                                ? DimenUtils.scaledDpToPx(sectionView.getContext(), sectionView.dividerMarginLeft, DeviceFlags.useRawPixels)
                                : sectionView.horizontalPadding;
                        dividerParams.rightMargin = sectionView.dividerMarginRight >= 0
                                ? DimenUtils.scaledDpToPx(sectionView.getContext(), sectionView.dividerMarginRight, DeviceFlags.useRawPixels)
                                : sectionView.horizontalPadding;
                        // Skipping the last index puts dividers only between rows: three rows give
                        // row, divider, row, divider, row.
                        if (sectionView.showDivider) {
                            if (j != sectionView.rows.size() - 1) {
                                View divider = new View(sectionView.context);
                                divider.setBackgroundColor(lineColor);
                                sectionView.addView(divider, dividerParams);
                            }
                        }
                    }
                }

                LinearLayout.LayoutParams sectionLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


                // With hasTopMargin set, a topMargin of 0 or less gives 10 dp computed from
                // density and truncated, e.g. 20 px at density 2.0 or 15 px at 1.5. A positive
                // value goes through scaledDpToPx, and without the flag the margin is 0.
                if (items.get(i).hasTopMargin) {
                    if (items.get(i).topMargin <= 0) {
                        sectionLayoutParams.topMargin = (int) (10 * density);
                    } else {
                        sectionLayoutParams.topMargin = DimenUtils.scaledDpToPx(context, items.get(i).topMargin, DeviceFlags.useRawPixels);
                    }
                } else {
                    sectionLayoutParams.topMargin = 0;
                }

                addView(sectionView, sectionLayoutParams);
            }
            // Shows the container again after a rebuild that has sections, undoing an earlier
            // GONE.
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }


    /**
     * Rebinds the row with this id to a new descriptor without applying section defaults, so the
     * descriptor must already carry its sizes, colours and styles; an unknown id is ignored.
     */
    public void updateRow(final int resId, final RowDescriptor desc) {
        RowView rowEntry = (RowView) findViewById(resId);
        if (rowEntry != null) {
            rowEntry.bind(desc);
        }
    }

    /**
     * These setters only store the value; nothing changes on screen until rebuildRows runs.
     */
    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public void setHeaderStyle(Typeface headerStyle) {
        this.headerStyle = headerStyle;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleStyle(Typeface titleStyle) {
        this.titleStyle = titleStyle;
    }

    public void setSubTitleSize(int subTitleSize) {
        this.subTitleSize = subTitleSize;
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setSubTitleStyle(Typeface subTitleStyle) {
        this.subTitleStyle = subTitleStyle;
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void setRightTextStyle(Typeface rightTextStyle) {
        this.rightTextStyle = rightTextStyle;
    }

    public void setDividerMarginLeft(int dividerMarginLeft) {
        this.dividerMarginLeft = dividerMarginLeft;
    }

    public void setDividerMarginRight(int dividerMarginRight) {
        this.dividerMarginRight = dividerMarginRight;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }
}
