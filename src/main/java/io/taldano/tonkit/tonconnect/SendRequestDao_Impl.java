/*
 * Implements SendRequestDao over a Room database without any queries.
 */
package io.taldano.tonkit.tonconnect;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SendRequestDao_Impl implements SendRequestDao {
  private final RoomDatabase __db;

  public SendRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list, so Room requires no type converters for this DAO.
    return Collections.emptyList();
  }
}
