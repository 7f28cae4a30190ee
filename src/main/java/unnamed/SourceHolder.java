package unnamed;

/**
 * Gives read and write access to a JSON source object kept by the implementor.
 */
public interface SourceHolder {
   void setSource(com.JsonObject source);

   com.JsonObject getSource();
}
