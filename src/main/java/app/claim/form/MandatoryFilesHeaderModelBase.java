/*
 * Abstract EpoxyModelWithHolder whose Holder adds nothing to EpoxyBaseHolder;
 * MandatoryFilesHeaderModel extends it.
 */
package app.claim.form;

import base.EpoxyBaseHolder;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class MandatoryFilesHeaderModelBase extends EpoxyModelWithHolder<MandatoryFilesHeaderModelBase.Holder> {

    public static final class Holder extends EpoxyBaseHolder {
    }
}
