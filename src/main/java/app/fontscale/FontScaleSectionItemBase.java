/*
 * A section heading model that writes sectionName into the one TextView its holder finds in
 * item_font_scale_section; setSectionName shows at the next bind.
 */
package app.fontscale;

import android.view.View;
import android.widget.TextView;

import io.valleria.app.R;

/**
 * Section heading of the font scale list.
 */
public abstract class FontScaleSectionItemBase extends BindableModel {
  private String sectionName;

  public FontScaleSectionItemBase() {
    super(R.layout.item_font_scale_section);
  }

  public String getSectionName() {
    return sectionName;
  }

  public void setSectionName(String sectionName) {
    this.sectionName = sectionName;
  }

  @Override
  public void bind(EpoxyHolder holder) {
    super.bind(holder);
    ((FontScaleSectionItemHolder) holder).sectionView.setText(sectionName);
  }

  public static class FontScaleSectionItemHolder extends EpoxyHolder {
    /**
     * Found once in bindView; bind casts the holder it is given to this type.
     */
    TextView sectionView;

    @Override
    public void bindView(View itemView) {
      super.bindView(itemView);
      sectionView = itemView.findViewById(R.id.font_scale_section_name);
    }
  }
}
