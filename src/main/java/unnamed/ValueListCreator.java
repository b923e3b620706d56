package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueListCreator implements Parcelable.ClassLoaderCreator {
  public static SnapshotStateList read(Parcel in, ClassLoader loader) {
    // A null loader falls back to this class's loader.
    if (loader == null) {
      loader = ValueListCreator.class.getClassLoader();
    }
    // The parcel holds a count followed by that many values. A count of 0 returns an empty SnapshotStateList
    // without creating a builder.
    int size = in.readInt();
    if (size == 0) {
      return new SnapshotStateList();
    }
    PersistentListBuilder builder = SmallPersistentVector.f.e();
    for (int i = 0; i < size; i++) {
      // Values are read back in their written order using the given loader.
      builder.add(in.readValue(loader));
    }
    return new SnapshotStateList(builder.c());
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    return read(in, null);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SnapshotStateList[size];
  }

  @Override
  public final Object createFromParcel(Parcel in, ClassLoader loader) {
    return read(in, loader);
  }
}
