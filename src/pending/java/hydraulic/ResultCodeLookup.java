/*
 * Maps a raw result code to its ResultCode.
 */
package hydraulic;

import i9.y_2;

import java.util.Iterator;

import app.numeric.UnsignedConversionsKt;

import org.jetbrains.annotations.Nullable;

public abstract class ResultCodeLookup {

  @Nullable
  public static ResultCode fromCode(final y_2 code) {
    // Entries are tried in declaration order; the first one y_2.i accepts is returned, otherwise
    // null.
    Iterator<ResultCode> iterator = ResultCode.allCodes().iterator();
    while (iterator.hasNext()) {
      ResultCode it = iterator.next();
      if (y_2.i(UnsignedConversionsKt.toUByteFromShort(it), code)) {
        return it;
      }
    }
    return null;
  }
}
