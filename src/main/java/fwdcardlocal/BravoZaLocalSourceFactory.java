package fwdcardlocal;

/**
 * Builds the card's device store of an amount on every get(); it takes nothing from the component.
 * The store has no members: the amount itself is kept by the amount repository.
 */
public final class BravoZaLocalSourceFactory implements dagger.internal.Factory<amount.local.AmountLocal> {

    @Override
    public amount.local.AmountLocal get() {
        return new amount.local.AmountLocal() {
        };
    }

    public static final class InstanceHolder {
        public static final BravoZaLocalSourceFactory INSTANCE = new BravoZaLocalSourceFactory();

        private InstanceHolder() {
        }
    }
}
