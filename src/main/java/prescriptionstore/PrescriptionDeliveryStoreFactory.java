package prescriptionstore;

/**
 * Builds a new TimeSlotGenerator on every get(); it takes nothing from the component.
 */
public final class PrescriptionDeliveryStoreFactory implements dagger.internal.Factory<app.timeslot.TimeSlotGenerator> {

    @Override
    public app.timeslot.TimeSlotGenerator get() {
        return new app.timeslot.TimeSlotGenerator();
    }

    public static final class InstanceHolder {
        public static final PrescriptionDeliveryStoreFactory INSTANCE = new PrescriptionDeliveryStoreFactory();

        private InstanceHolder() {
        }
    }
}
