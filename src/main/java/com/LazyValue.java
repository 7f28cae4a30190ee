/*
 * Immutable holder of a TableEntry taken from one of three sources: bare flags, a fixed entry
 * built from three ints, or a Supplier called on demand. The private constructor asserts that
 * exactly one source is set, and a flags value of -1 marks flags as unused. Whether flags count,
 * and whether an entry can be read, also depends on the RollingMatcher key. EMPTY and DEFAULT are
 * shared flag-only instances.
 */
package com;

import java.util.Objects;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LazyValue {
   private final int flags;
   private final TableEntry value;
   private final Supplier supplier;
   private static final String message = "";
   public static final LazyValue EMPTY = of(0);
   public static final LazyValue DEFAULT = of(15);

   public LazyValue(int flags) {
      this(flags, null, null);
   }

   public LazyValue(int first, int second, int third) {
      this(-1, new TableEntry(first, second, third), null);
   }

   public LazyValue(@NotNull Supplier supplier) {
      this(-1, null, supplier);
   }

   private LazyValue(int flags, @Nullable TableEntry value, @Nullable Supplier supplier) {
      // exactly one source is set: the flags, a fixed entry or a supplier
      if (flags != -1) {
         assert value == null;
         assert supplier == null;
      } else if (value != null) {
         assert supplier == null;
      } else {
         assert supplier != null;
      }

      this.flags = flags;
      this.value = value;
      this.supplier = supplier;
   }

   @NotNull
   public static LazyValue of(int flags) {
      return new LazyValue(flags);
   }

   public static LazyValue create(int first, int second, int third) {
      return new LazyValue(first, second, third);
   }

   public boolean isFlagSet() {
      String key = RollingMatcher.getKey();
      int result = this.flags;
      if (key == null) {
         // With no key the answer is whether flags are in use: any value other than -1 gives 1,
         // and so true, even the 0 of EMPTY.
         result = result != -1 ? 1 : 0;
      }

      // With a key the low bit decides; -1 has every bit set, so it reads as true.
      return (result & 1) != 0;
   }

   @NotNull
   public TableEntry getValue() {
      String key = RollingMatcher.getKey();
      // With no key, a flag-only value has no entry to give and is rejected.
      if (key == null && this.isFlagSet()) {
         throw new IllegalArgumentException(message);
      }

      if (key != null || this.value != null) {
         return this.value;
      }

      // The supplier is called on every read; nothing is cached.
      return (TableEntry)Objects.requireNonNull(this.supplier).get();
   }

   public int getFlags() {
      return this.flags;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other == null || this.getClass() != other.getClass()) {
         return false;
      }

      LazyValue that = (LazyValue)other;
      // The supplier is left out, so any two supplier-backed values are equal, since both have
      // flags -1 and no fixed entry.
      return this.flags == that.flags && Objects.equals(this.value, that.value);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.flags, this.value);
   }

   @Nullable
   public static LazyValue fromEntry(@Nullable TableEntry entry) {
      String key = RollingMatcher.getKey();
      // When the key is null, a null entry yields null; a non-null entry is split into its three
      // parts to build a fixed-entry value.
      if (key == null && entry == null) {
         return null;
      }

      return create(entry.first(), entry.second(), entry.third());
   }
}
