/*
 * A flat row of up to twenty AssetAttribute slots, numbered 1 to 20, used as an element of
 * AssetGridData's rows list. Each slot is set on its own through a setter or the Builder, and
 * unset slots stay null. Because of NON_NULL inclusion, only filled slots appear in JSON, under
 * the names attribute1 to attribute20 taken from the getters. The class only stores values and
 * defines no equals or hashCode, so two rows with the same slots are equal only if they are the
 * same object.
 */
package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Null slots are left out of JSON, so a row with three filled slots serializes as an object with
 * three properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetGridRow implements Serializable {
    private static final long serialVersionUID = -5681528685961069507L;

    /**
     * The slots are independent; nothing here requires them to be filled in order, so slot 5 may
     * hold a value while slot 1 is null.
     */
    private AssetAttribute attribute1;
    private AssetAttribute attribute2;
    private AssetAttribute attribute3;
    private AssetAttribute attribute4;
    private AssetAttribute attribute5;
    private AssetAttribute attribute6;
    private AssetAttribute attribute7;
    private AssetAttribute attribute8;
    
    /**
     * The count of twenty slots is fixed by these fields; adding a slot means adding a field, its
     * copy in the builder constructor, a getter and setter, and a builder field with its
     * withAttribute method.
     */
    private AssetAttribute attribute9;
    private AssetAttribute attribute10;
    private AssetAttribute attribute11;
    private AssetAttribute attribute12;
    private AssetAttribute attribute13;
    private AssetAttribute attribute14;
    private AssetAttribute attribute15;
    private AssetAttribute attribute16;
    private AssetAttribute attribute17;
    private AssetAttribute attribute18;
    private AssetAttribute attribute19;
    private AssetAttribute attribute20;

    /**
     * Copies all twenty builder slots by reference, so the attributes are shared, not cloned, with
     * the builder and with any other row built from it.
     */
    private AssetGridRow(Builder builder) {
        attribute1 = builder.attribute1;
        attribute2 = builder.attribute2;
        attribute3 = builder.attribute3;
        attribute4 = builder.attribute4;
        attribute5 = builder.attribute5;
        attribute6 = builder.attribute6;
        attribute7 = builder.attribute7;
        attribute8 = builder.attribute8;
        attribute9 = builder.attribute9;
        attribute10 = builder.attribute10;
        attribute11 = builder.attribute11;
        attribute12 = builder.attribute12;
        attribute13 = builder.attribute13;
        attribute14 = builder.attribute14;
        attribute15 = builder.attribute15;
        attribute16 = builder.attribute16;
        attribute17 = builder.attribute17;
        attribute18 = builder.attribute18;
        attribute19 = builder.attribute19;
        attribute20 = builder.attribute20;
    }

    /**
     * Leaves every slot null for filling through the setters, and gives Jackson a no-argument way
     * to create a row.
     */
    public AssetGridRow() {
        super();
    }

    /**
     * The JSON key comes from the getter name, so renaming any getAttributeN changes the
     * serialized property for that slot.
     */
    public AssetAttribute getAttribute2() {
        return attribute2;
    }

    public void setAttribute2(AssetAttribute attribute2) {
        this.attribute2 = attribute2;
    }

    public AssetAttribute getAttribute1() {
        return attribute1;
    }

    public void setAttribute1(AssetAttribute attribute1) {
        this.attribute1 = attribute1;
    }

    public AssetAttribute getAttribute3() {
        return attribute3;
    }

    public void setAttribute3(AssetAttribute attribute3) {
        this.attribute3 = attribute3;
    }

    public AssetAttribute getAttribute4() {
        return attribute4;
    }

    public void setAttribute4(AssetAttribute attribute4) {
        this.attribute4 = attribute4;
    }

    public AssetAttribute getAttribute5() {
        return attribute5;
    }

    public void setAttribute5(AssetAttribute attribute5) {
        this.attribute5 = attribute5;
    }

    public AssetAttribute getAttribute6() {
        return attribute6;
    }

    public void setAttribute6(AssetAttribute attribute6) {
        this.attribute6 = attribute6;
    }

    public AssetAttribute getAttribute7() {
        return attribute7;
    }

    public void setAttribute7(AssetAttribute attribute7) {
        this.attribute7 = attribute7;
    }

    public AssetAttribute getAttribute8() {
        return attribute8;
    }

    public void setAttribute8(AssetAttribute attribute8) {
        this.attribute8 = attribute8;
    }

    public AssetAttribute getAttribute9() {
        return attribute9;
    }

    public void setAttribute9(AssetAttribute attribute9) {
        this.attribute9 = attribute9;
    }

    public AssetAttribute getAttribute10() {
        return attribute10;
    }

    public void setAttribute10(AssetAttribute attribute10) {
        this.attribute10 = attribute10;
    }

    public AssetAttribute getAttribute11() {
        return attribute11;
    }

    public void setAttribute11(AssetAttribute attribute11) {
        this.attribute11 = attribute11;
    }

    public AssetAttribute getAttribute12() {
        return attribute12;
    }

    public void setAttribute12(AssetAttribute attribute12) {
        this.attribute12 = attribute12;
    }

    public AssetAttribute getAttribute13() {
        return attribute13;
    }

    public void setAttribute13(AssetAttribute attribute13) {
        this.attribute13 = attribute13;
    }

    public AssetAttribute getAttribute14() {
        return attribute14;
    }

    public void setAttribute14(AssetAttribute attribute14) {
        this.attribute14 = attribute14;
    }

    public AssetAttribute getAttribute15() {
        return attribute15;
    }

    public void setAttribute15(AssetAttribute attribute15) {
        this.attribute15 = attribute15;
    }

    public AssetAttribute getAttribute16() {
        return attribute16;
    }

    public void setAttribute16(AssetAttribute attribute16) {
        this.attribute16 = attribute16;
    }

    public AssetAttribute getAttribute17() {
        return attribute17;
    }

    public void setAttribute17(AssetAttribute attribute17) {
        this.attribute17 = attribute17;
    }

    public AssetAttribute getAttribute18() {
        return attribute18;
    }

    public void setAttribute18(AssetAttribute attribute18) {
        this.attribute18 = attribute18;
    }

    public AssetAttribute getAttribute19() {
        return attribute19;
    }

    public void setAttribute19(AssetAttribute attribute19) {
        this.attribute19 = attribute19;
    }

    public AssetAttribute getAttribute20() {
        return attribute20;
    }

    public void setAttribute20(AssetAttribute attribute20) {
        this.attribute20 = attribute20;
    }

    /**
     * Static accessor for the serialization version constant; Jackson does not treat static
     * methods as properties, so it does not appear in JSON.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    /**
     * Starts a builder with all twenty slots null.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each withAttributeN overwrites its slot and returns the same builder, so calls chain in any
     * order and a later call for the same slot wins.
     */
    public static final class Builder {
        private AssetAttribute attribute1;
        private AssetAttribute attribute2;
        private AssetAttribute attribute3;
        private AssetAttribute attribute4;
        private AssetAttribute attribute5;
        private AssetAttribute attribute6;
        private AssetAttribute attribute7;
        private AssetAttribute attribute8;

        private AssetAttribute attribute9;
        private AssetAttribute attribute10;
        private AssetAttribute attribute11;
        private AssetAttribute attribute12;
        private AssetAttribute attribute13;
        private AssetAttribute attribute14;
        private AssetAttribute attribute15;
        private AssetAttribute attribute16;
        private AssetAttribute attribute17;
        private AssetAttribute attribute18;
        private AssetAttribute attribute19;
        private AssetAttribute attribute20;

        private Builder() {
        }

        public Builder withAttribute1(AssetAttribute attribute1) {
            this.attribute1 = attribute1;
            return this;
        }

        public Builder withAttribute2(AssetAttribute attribute2) {
            this.attribute2 = attribute2;
            return this;
        }

        public Builder withAttribute3(AssetAttribute attribute3) {
            this.attribute3 = attribute3;
            return this;
        }

        public Builder withAttribute4(AssetAttribute attribute4) {
            this.attribute4 = attribute4;
            return this;
        }

        public Builder withAttribute5(AssetAttribute attribute5) {
            this.attribute5 = attribute5;
            return this;
        }

        public Builder withAttribute6(AssetAttribute attribute6) {
            this.attribute6 = attribute6;
            return this;
        }

        public Builder withAttribute7(AssetAttribute attribute7) {
            this.attribute7 = attribute7;
            return this;
        }

        public Builder withAttribute8(AssetAttribute attribute8) {
            this.attribute8 = attribute8;
            return this;
        }

        public Builder withAttribute9(AssetAttribute attribute9) {
            this.attribute9 = attribute9;
            return this;
        }

        public Builder withAttribute10(AssetAttribute attribute10) {
            this.attribute10 = attribute10;
            return this;
        }

        public Builder withAttribute11(AssetAttribute attribute11) {
            this.attribute11 = attribute11;
            return this;
        }

        public Builder withAttribute12(AssetAttribute attribute12) {
            this.attribute12 = attribute12;
            return this;
        }

        public Builder withAttribute13(AssetAttribute attribute13) {
            this.attribute13 = attribute13;
            return this;
        }

        public Builder withAttribute14(AssetAttribute attribute14) {
            this.attribute14 = attribute14;
            return this;
        }

        public Builder withAttribute15(AssetAttribute attribute15) {
            this.attribute15 = attribute15;
            return this;
        }

        public Builder withAttribute16(AssetAttribute attribute16) {
            this.attribute16 = attribute16;
            return this;
        }

        public Builder withAttribute17(AssetAttribute attribute17) {
            this.attribute17 = attribute17;
            return this;
        }

        public Builder withAttribute18(AssetAttribute attribute18) {
            this.attribute18 = attribute18;
            return this;
        }

        public Builder withAttribute19(AssetAttribute attribute19) {
            this.attribute19 = attribute19;
            return this;
        }

        public Builder withAttribute20(AssetAttribute attribute20) {
            this.attribute20 = attribute20;
            return this;
        }

        /**
         * Creates a new row from the current slot values; later changes to the builder do not
         * affect rows already built, since the constructor copies the references into the row's
         * own fields.
         */
        public AssetGridRow build() {
            return new AssetGridRow(this);
        }
    }
}
