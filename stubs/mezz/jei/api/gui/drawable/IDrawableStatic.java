// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
