package prescriptioncache;

/**
 * Builds the formatter of delivery time slots on every get(); it takes nothing from the component.
 */
public final class PrescriptionStoreFactory implements dagger.internal.Factory<app.time2.TimeSlotFormatter> {

    @Override
    public app.time2.TimeSlotFormatter get() {
        return new app.time2.TimeSlotIsoFormatter();
    }

    public static final class InstanceHolder {
        public static final PrescriptionStoreFactory INSTANCE = new PrescriptionStoreFactory();

        private InstanceHolder() {
        }
    }
}
