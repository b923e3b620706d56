package unnamed;

/** Something that makes instances by class name (MapUtils.createWorker2 makes workers). */
public interface InstanceFactory {
}
