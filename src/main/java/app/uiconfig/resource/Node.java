/*
 * Abstract node type implementing DataBindingInterface; the companion's serializer() hands out the
 * shared ResourceSerializer instance for encoding and decoding values declared as Node.
 */
package app.uiconfig.resource;

import app.resource.serializers.ResourceSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

public abstract class Node implements DataBindingInterface {
  public static final Node.Companion Companion = new Node.Companion(null);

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
