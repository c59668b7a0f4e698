package cn.com.velletix.iucdframe.utils;

/**
 * Compares the screen the UI was drawn for with the real one. Sizes in pixels, densities as in
 * DisplayMetrics.density.
 */
public class UIScreenCalculationUtil {
    public float screenW;
    public float screenH;
    private float screenDensity = 1;
    private float uiW;
    private float uiDensity = 1;

    public void putUI_W_H_D(float w, float h, float density) {
        this.uiW = w;
        this.uiDensity = density;
    }

    public void putScreen_W_H_D(float w, float h, float density) {
        this.screenW = w;
        this.screenH = h;
        this.screenDensity = density;
    }

    /**
     * Screen width over UI width, both in dp. Views multiply dip2px sizes by it, so a row drawn
     * across the UI's width spans the screen's: 480 x 800 at 1.5 is 320dp wide, and a 320dp-wide
     * screen at any density gives 1.
     */
    public float getScreenUIProportion() {
        return (this.screenW / this.screenDensity) / (this.uiW / this.uiDensity);
    }
}
