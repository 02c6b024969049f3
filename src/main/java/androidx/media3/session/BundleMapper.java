/*
 * Maps a Bundle through one of two MediaControllerStub helpers, always passing the command code
 * fixed at construction; kind 0 selects q and any other kind selects o.
 */
package androidx.media3.session;

import android.os.Bundle;

import com.androidx.ObjectMapper;

public final class BundleMapper implements ObjectMapper {
  public final int kind;
  public final int commandCode;

  @Override
  public Object apply(Object obj) {
    switch (kind) {
      case 0:
        return MediaControllerStub.q(commandCode, (Bundle) obj);
      default:
        return MediaControllerStub.o(commandCode, (Bundle) obj);
    }
  }

  public BundleMapper(int commandCode, int kind) {
    this.kind = kind;
    this.commandCode = commandCode;
  }
}
