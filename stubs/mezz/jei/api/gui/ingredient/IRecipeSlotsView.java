// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
