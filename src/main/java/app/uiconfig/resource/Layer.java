/*
 * Abstract DataBindingInterface base whose companion returns ResourceSerializer.INSTANCE, so any
 * value typed as Layer is read and written through that one shared serializer.
 */
package app.uiconfig.resource;

import app.resource.serializers.ResourceSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

public abstract class Layer implements DataBindingInterface {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return ResourceSerializer.INSTANCE;
    }
  }
}
