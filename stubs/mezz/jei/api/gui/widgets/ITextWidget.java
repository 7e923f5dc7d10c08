// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.gui.widgets;

public interface ITextWidget {
    ITextWidget setPosition(int x, int y);

    ITextWidget setColor(int color);
}
