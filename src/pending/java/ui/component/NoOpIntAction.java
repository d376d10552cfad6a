package ui.component;

// Default value-change callback that ignores the value
final class NoOpIntAction extends x9.u_2 implements w9.l_2 {
   /**
    * This single shared instance is used whenever defaults bit 64 is set.
    */
   public static final NoOpIntAction instance = new NoOpIntAction();

   NoOpIntAction() {
      super(1);
   }

   public final void accept(int value) {
   }

   @Override
   public Object i(Object value) {
      this.accept(((Number)value).intValue());
      return i9.I_2.a;
   }
}
