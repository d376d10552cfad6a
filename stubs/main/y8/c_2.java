/* Stand-in for the slider library that the minified name y8 stands for (not identified; not served by the registry):
 * the colours of one slider, as built by d_2.l. Members the app calls. */
package y8;

public final class c_2 {
    private final e_2 step;
    private final e_2 thumb;
    private final e_2 progressActive;
    private final e_2 progressInactive;
    private final e_2 overlay;

    public c_2(e_2 step, e_2 thumb, e_2 progressActive, e_2 progressInactive, e_2 overlay) {
        this.step = step;
        this.thumb = thumb;
        this.progressActive = progressActive;
        this.progressInactive = progressInactive;
        this.overlay = overlay;
    }

    public e_2 getStep() {
        return step;
    }

    public e_2 getThumb() {
        return thumb;
    }

    public e_2 getProgressActive() {
        return progressActive;
    }

    public e_2 getProgressInactive() {
        return progressInactive;
    }

    public e_2 getOverlay() {
        return overlay;
    }
}
