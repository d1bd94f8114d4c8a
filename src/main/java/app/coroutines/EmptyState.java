/*
 * Job state that never has a handler list, since getList always returns null; the flag alone
 * decides whether it reports as active. toString prints Empty{Active} or Empty{New} to match.
 */
package app.coroutines;

public final class EmptyState implements JobState {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public boolean isActive() {
      return this.active;
   }

   @Override
   public NodeList getList() {
      return null;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Empty{");
      builder.append(this.isActive() ? "Active" : "New");
      builder.append('}');
      return builder.toString();
   }
}
