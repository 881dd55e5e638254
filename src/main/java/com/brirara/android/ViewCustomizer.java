package com.brirara.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.emvco.threeds.core.ui.ButtonCustomization;
import org.emvco.threeds.core.ui.ButtonType;
import org.emvco.threeds.core.ui.LabelCustomization;
import org.emvco.threeds.core.ui.TextBoxCustomization;
import org.emvco.threeds.core.ui.ToolbarCustomization;
import org.emvco.threeds.core.ui.UiCustomization;

/**
 * Customization class for setting styles to views
 */
final class ViewCustomizer {

    /**
     * Tag used for every log line this class writes.
     */
    private static final String TAG = "c0";

    private Context context;

    /**
     * These fields stay null when the constructor gets a null UiCustomization, so every apply
     * method then returns without touching the view.
     */
    private UiCustomization uiCustomization;
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    private ToolbarCustomization toolbarCustomization;
    private Integer theme;

    private Drawable loadDrawable(int id) {
        return context.getDrawable(id);
    }

    /**
     * Apply label customization directly to the provided view
     *
     * @param view TextView
     */
    public void applyLabelStyle(TextView view) {
        // A null string or a font size of 0 counts as "not customized", so the view keeps the look
        // from its layout for that attribute.
        if (labelCustomization == null) {
            return;
        }

        if (labelCustomization.getTextFontName() != null) {
            applyFont(labelCustomization.getTextFontName(), view);
        }
        if (labelCustomization.getTextColor() != null) {
            applyTextColor(labelCustomization.getTextColor(), view);
        }
        // Because 0 means unset, a size of exactly 0 can never be applied. TextView.setTextSize
        // takes the value in sp.
        if (labelCustomization.getTextFontSize() != 0) {
            view.setTextSize(labelCustomization.getTextFontSize());
        }
    }

    /**
     * Apply font style from system fonts provided by Android.
     * In case font family does not contained on device
     * font will be obtained from assets.
     *
     * @param fontFamily Name of font family
     * @param view TextView with applied font
     */
    private void applyFont(String fontFamily, TextView view) {
        // The name is tried first as a system font family and otherwise as a path inside the app's
        // assets.
        try {
            final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

            // Reads a hidden platform field through reflection. On runtimes without it,
            // NoSuchFieldException is logged and the name is tried as an asset path.
            Field f = Typeface.class.getDeclaredField("sSystemFontMap");
            f.setAccessible(true);
            //noinspection unchecked
            Map<String, Typeface> systemFontMap = (Map<String, Typeface>) f.get(defaultTypeface);
            // Only names found in the system font map are created by family name. Any other name,
            // e.g. "fonts/Brand.ttf", is handed on as an asset path.
            if (systemFontMap != null && systemFontMap.keySet().contains(fontFamily)) {
                view.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
            } else {
                applyFontFromAssets(fontFamily, view);
            }
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "Looks like android implementation was changed", e);
            applyFontFromAssets(fontFamily, view);
        } catch (Exception e) {
            // Any other reflection failure, such as the runtime refusing setAccessible, falls back
            // to the asset path.
            applyFontFromAssets(fontFamily, view);
        }
    }

    /**
     * Get font from assets listed in path fontFamily
     *
     * @param fontFamily Path to font listed at assets folder
     * @param view TextView with applied font
     */
    private void applyFontFromAssets(String fontFamily, TextView view) {
        try {
            // createFromAsset throws when the path does not resolve. The error is logged and the
            // view keeps its current typeface.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFamily);
            if (tf != null) {
                view.setTypeface(tf);
            }
        } catch (Exception e) {
            Log.e(TAG, "Invalid path to font in assets was given", e);
        }
    }

    /**
     * Apply button customization directly to the provided button
     *
     * @param button Button
     */
    public void applyButtonStyle(Button button, ButtonType type) {
        if (uiCustomization == null) {
            return;
        }

        // Customization is looked up per ButtonType, so each button type is styled on its own. A
        // type with nothing set leaves the button unchanged.
        ButtonCustomization buttonCustomization = uiCustomization.getButtonCustomization(type);

        if (buttonCustomization == null) {
            return;
        }

        // The new drawable replaces the button's whole background, including any pressed or
        // disabled look it had. A single GradientDrawable has no per-state colors.
        if (buttonCustomization.getCornerRadius() != 0 || buttonCustomization.getBackgroundColor() != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            // Starting from transparent means a radius-only setting gives a rounded button with no
            // fill.
            shape.setColor(Color.TRANSPARENT);
            if (buttonCustomization.getBackgroundColor() != null) {
                applyBackgroundColor(buttonCustomization.getBackgroundColor(), shape);
            }
            if (buttonCustomization.getCornerRadius() != 0) {
                // GradientDrawable corner radius is in pixels, not dp.
                shape.setCornerRadius(buttonCustomization.getCornerRadius());
            }
            button.setBackground(shape);
        }

        if (buttonCustomization.getTextFontName() != null) {
            applyFont(buttonCustomization.getTextFontName(), button);
        }
        if (buttonCustomization.getTextColor() != null) {
            applyTextColor(buttonCustomization.getTextColor(), button);
        }
        if (buttonCustomization.getTextFontSize() != 0) {
            button.setTextSize(buttonCustomization.getTextFontSize());
        }
    }

    /**
     * Apply text field customization directly to the provided text field
     *
     * @param editText EditText
     */
    public void applyTextBoxStyle(EditText editText) {
        if (textBoxCustomization == null) {
            return;
        }

        if (textBoxCustomization.getTextFontSize() != 0) {
            editText.setTextSize(textBoxCustomization.getTextFontSize());
        }

        if (textBoxCustomization.getTextColor() != null) {
            applyTextColor(textBoxCustomization.getTextColor(), editText);
        }

        if (textBoxCustomization.getTextFontName() != null) {
            applyFont(textBoxCustomization.getTextFontName(), editText);
        }

        // Any one of radius, border width or border color replaces the text box background with a
        // bordered rectangle.
        if (textBoxCustomization.getCornerRadius() != 0 ||
            textBoxCustomization.getBorderWidth() != 0 ||
            textBoxCustomization.getBorderColor() != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(Color.TRANSPARENT);
            // Black is used only when a radius or width is set without a border color.
            String borderColor = textBoxCustomization.getBorderColor() != null ?
                                textBoxCustomization.getBorderColor() :
                                "#000000";
            // Stroke width is in pixels, and so is the corner radius below.
            shape.setStroke(
                textBoxCustomization.getBorderWidth(),
                Color.parseColor(borderColor)
            );
            if (textBoxCustomization.getCornerRadius() != 0) {
                shape.setCornerRadius(textBoxCustomization.getCornerRadius());
            }
            editText.setBackground(shape);
        }
    }

    /**
     * Apply heading customization directly to the provided TextView
     *
     * @param view TextView
     */
    public void applyHeadingStyle(TextView view) {
        // The same LabelCustomization styles headings through its heading getters, so one object
        // covers both body labels and headings.
        if (labelCustomization == null) {
            return;
        }

        if (labelCustomization.getHeadingTextFontName() != null) {
            applyFont(labelCustomization.getHeadingTextFontName(), view);
        }
        if (labelCustomization.getHeadingTextColor() != null) {
            applyTextColor(labelCustomization.getHeadingTextColor(), view);
        }
        if (labelCustomization.getHeadingTextFontSize() != 0) {
            view.setTextSize(labelCustomization.getHeadingTextFontSize());
        }
    }

    /**
     * Apply customization to ChallengeActivity's ActionBar
     *
     * @param activity ChallengeActivity
     */
    public void applyToolbarStyle(ChallengeActivity activity) {
        if (toolbarCustomization == null) {
            return;
        }

        TextView textView = activity.getActionBarTitle();
        // The cancel button may be null and is given text only when it exists. Header text, color,
        // font and size all go to the title view.
        TextView cancelBtn = activity.cancelButton;

        if (toolbarCustomization.getBackgroundColor() != null) {
            activity.getSupportActionBar()
                    .setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                            toolbarCustomization.getBackgroundColor())));
        }
        if (toolbarCustomization.getHeaderText() != null) {
            textView.setText(toolbarCustomization.getHeaderText());
        }
        if (cancelBtn != null && toolbarCustomization.getButtonText() != null) {
            cancelBtn.setText(toolbarCustomization.getButtonText());
        }
        if (toolbarCustomization.getTextColor() != null) {
            applyTextColor(toolbarCustomization.getTextColor(), textView);
        }
        if (toolbarCustomization.getTextFontName() != null) {
            applyFont(toolbarCustomization.getTextFontName(), textView);
        }
        if (toolbarCustomization.getTextFontSize() != 0) {
            textView.setTextSize(toolbarCustomization.getTextFontSize());
        }
    }

    /**
     * Apply theme to activity
     *
     * @param activity Activity to apply the theme to
     */
    public void applyTheme(AppCompatActivity activity) {
        // theme is a style resource id. Passing true lets values from that style replace ones the
        // activity theme already has.
        if (theme != null) {
            activity
                    .getTheme()
                    .applyStyle(theme, true);
        }
    }

    /**
     * Apply custom background color to certain drawable
     *
     * @param hexColor Color in hex format starting with "#" character
     * @param gradientDrawable Drawable object for setting color
     */
    private void applyBackgroundColor(String hexColor, GradientDrawable gradientDrawable) {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // any other string. The same holds for every color string in this class.
        gradientDrawable.setColor(Color.parseColor(hexColor));
    }

    /**
     * Apply text color to particular TextView
     *
     * @param hexColor Color in hex format starting with "#" character
     * @param textView TextView
     */
    private void applyTextColor(String hexColor, TextView textView) {
        textView.setTextColor(Color.parseColor(hexColor));
    }

    /**
     *
     * @param context Context
     * @param uiCustomization UI Customization class
     */
    public ViewCustomizer(Context context, UiCustomization uiCustomization) {
        this.context = context;

        // With a null customization all fields stay null, which turns every apply method into a
        // no-op.
        if (uiCustomization != null) {
            this.uiCustomization = uiCustomization;
            this.labelCustomization = uiCustomization.getLabelCustomization();
            this.textBoxCustomization = uiCustomization.getTextBoxCustomization();
            this.toolbarCustomization = uiCustomization.getToolbarCustomization();
            this.theme = uiCustomization.getTheme();
        }
    }
}
