// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.gui.widgets;

import net.minecraft.network.chat.Component;

public interface IRecipeExtrasBuilder {
    ITextWidget addText(Component text, int maxWidth, int maxHeight);
}
