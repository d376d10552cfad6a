/*
 * Mutable width and height pair, 1 by 1 by default, that set updates in place; matches uses exact
 * float equality, and toString prints width, an x, then height, as in 2.0x3.0.
 */
package animation;

public class Size {
    private float width;
    private float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        this(1.0F, 1.0F);
    }

    public boolean matches(float width, float height) {
        return this.width == width && this.height == height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void set(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return (new StringBuilder()).append(this.getWidth()).append("x").append(this.getHeight()).toString();
    }
}
