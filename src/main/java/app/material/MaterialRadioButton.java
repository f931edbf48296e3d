/*
 * Radio button that can tint itself from the theme's material colors. The constructor wraps the
 * context in the material theme overlay, applies an explicit buttonTint attribute if one is
 * present, and records the useMaterialThemeColors attribute. When the view is attached, theme
 * tinting is applied only if that flag is set and no button tint is in place. The theme-based tint
 * list is built once from the activated, on-surface and surface colors, then cached for reuse.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

import com.belsaza.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;

import androidx.core.widget.CompoundButtonCompat;


public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * This order must match the color array built below: checked and enabled, unchecked and enabled,
   * checked and disabled, unchecked and disabled. A negative id means the state is absent, and
   * ColorStateList uses the first set that matches.
   */
  public static final int[][] ENABLED_STATE_SETS = new int[][] {
          new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  /**
   * Built on first request and then reused, so its colors come from the theme as it was at that
   * moment.
   */
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;


  public MaterialRadioButton(Context baseContext, AttributeSet attrs) {
    super(MaterialThemeOverlay.wrap(baseContext, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
    // Read back from the view so attributes resolve against the overlaid theme rather than the
    // caller's context.
    baseContext = getContext();
    TypedArray attributeArray = ThemeEnforcement.obtainStyledAttributes(baseContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // Only an explicit tint replaces the default.
    if (attributeArray.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(baseContext, attributeArray, R.styleable.MaterialRadioButton_buttonTint));
    }
    useMaterialThemeColors = attributeArray.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
    // TypedArray instances are pooled and must be recycled after reading.
    attributeArray.recycle();
  }


  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Deferred until attach so a tint set by the attribute or by code wins; theme colors apply
    // only while no button tint exists.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }


  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int color_control_activated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int color_on_surface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int color_surface = MaterialColors.getColor(this, R.attr.colorSurface);
      int[][] stateSets = MaterialRadioButton.ENABLED_STATE_SETS;
      int[] colorStates = new int[4];
      // Each entry composites the activated or on-surface color over the surface color at the
      // given alpha: fully opaque when checked, 54 percent when unchecked, and 38 percent in both
      // disabled states.
      colorStates[0] = MaterialColors.layer(color_surface, color_control_activated, 1.0f);
      colorStates[1] = MaterialColors.layer(color_surface, color_on_surface, 0.54f);
      colorStates[2] = MaterialColors.layer(color_surface, color_on_surface, 0.38f);
      colorStates[3] = MaterialColors.layer(color_surface, color_on_surface, 0.38f);
      materialTintList = new ColorStateList(stateSets, colorStates);
    }
    return materialTintList;
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Turning this off clears the button tint entirely, including one from the buttonTint
    // attribute, while the cached list stays for later reuse.
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
