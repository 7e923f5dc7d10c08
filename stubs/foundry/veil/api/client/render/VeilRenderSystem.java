// Stand-in for Veil, which is not served here: only what ffpackage calls.
package foundry.veil.api.client.render;

public class VeilRenderSystem {
    private static final VeilRenderer RENDERER = new VeilRenderer();

    public static VeilRenderer renderer() {
        return RENDERER;
    }
}
