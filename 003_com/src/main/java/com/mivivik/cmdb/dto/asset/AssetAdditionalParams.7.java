package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;
import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Serialization leaves out every property whose value is null, so a JSON body shows only the
 * attributes that were set. An empty instance serializes with none of its attribute properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * Each field's attributeName is the same string as the field name. The two are kept in step by
     * hand, so renaming one without the other makes them differ. Every field here is flagged as an
     * additional attribute.
     */
    @Attribute(attributeName = "attribute473", additionalAttribute = true)
    private AssetAttribute attribute473;
    @Attribute(attributeName = "attribute474", additionalAttribute = true)
    private AssetAttribute attribute474;
    @Attribute(attributeName = "attribute475", additionalAttribute = true)
    private AssetAttribute attribute475;
    @Attribute(attributeName = "attribute476", additionalAttribute = true)
    private AssetAttribute attribute476;
    @Attribute(attributeName = "attribute477", additionalAttribute = true)
    private AssetAttribute attribute477;
    @Attribute(attributeName = "attribute478", additionalAttribute = true)
    private AssetAttribute attribute478;
    @Attribute(attributeName = "attribute479", additionalAttribute = true)
    private AssetAttribute attribute479;
    @Attribute(attributeName = "attribute480", additionalAttribute = true)
    private AssetAttribute attribute480;
    @Attribute(attributeName = "attribute481", additionalAttribute = true)
    private AssetAttribute attribute481;
    @Attribute(attributeName = "attribute482", additionalAttribute = true)
    private AssetAttribute attribute482;
    @Attribute(attributeName = "attribute483", additionalAttribute = true)
    private AssetAttribute attribute483;
    @Attribute(attributeName = "attribute484", additionalAttribute = true)
    private AssetAttribute attribute484;
    @Attribute(attributeName = "attribute485", additionalAttribute = true)
    private AssetAttribute attribute485;
    @Attribute(attributeName = "attribute486", additionalAttribute = true)
    private AssetAttribute attribute486;
    @Attribute(attributeName = "attribute487", additionalAttribute = true)
    private AssetAttribute attribute487;
    @Attribute(attributeName = "attribute488", additionalAttribute = true)
    private AssetAttribute attribute488;
    @Attribute(attributeName = "attribute489", additionalAttribute = true)
    private AssetAttribute attribute489;
    @Attribute(attributeName = "attribute490", additionalAttribute = true)
    private AssetAttribute attribute490;
    @Attribute(attributeName = "attribute491", additionalAttribute = true)
    private AssetAttribute attribute491;
    @Attribute(attributeName = "attribute492", additionalAttribute = true)
    private AssetAttribute attribute492;
    @Attribute(attributeName = "attribute493", additionalAttribute = true)
    private AssetAttribute attribute493;
    @Attribute(attributeName = "attribute494", additionalAttribute = true)
    private AssetAttribute attribute494;
    @Attribute(attributeName = "attribute495", additionalAttribute = true)
    private AssetAttribute attribute495;
    @Attribute(attributeName = "attribute496", additionalAttribute = true)
    private AssetAttribute attribute496;
    @Attribute(attributeName = "attribute497", additionalAttribute = true)
    private AssetAttribute attribute497;
    @Attribute(attributeName = "attribute498", additionalAttribute = true)
    private AssetAttribute attribute498;
    @Attribute(attributeName = "attribute499", additionalAttribute = true)
    private AssetAttribute attribute499;
    /**
     * The fields run from attribute473 through attribute500 with no gaps, which is 500 - 473 + 1 =
     * 28 fields. A new field added to this range also needs its own getter and setter pair below,
     * or it will not appear as a bean property.
     */
    @Attribute(attributeName = "attribute500", additionalAttribute = true)
    private AssetAttribute attribute500;

    /**
     * The getters return the stored reference as is, so a caller that changes the returned
     * AssetAttribute changes the value held here. They return null for any attribute that was
     * never set.
     */
    public AssetAttribute getAttribute473() {
        return attribute473;
    }

    /**
     * The setters store the argument without checks, and null is accepted. Setting null clears the
     * attribute, and the class-level inclusion rule then drops it from serialized output.
     */
    public void setAttribute473(final AssetAttribute attribute473) {
        this.attribute473 = attribute473;
    }

    public AssetAttribute getAttribute474() {
        return attribute474;
    }

    public void setAttribute474(final AssetAttribute attribute474) {
        this.attribute474 = attribute474;
    }

    public AssetAttribute getAttribute475() {
        return attribute475;
    }

    public void setAttribute475(final AssetAttribute attribute475) {
        this.attribute475 = attribute475;
    }

    public AssetAttribute getAttribute476() {
        return attribute476;
    }

    public void setAttribute476(final AssetAttribute attribute476) {
        this.attribute476 = attribute476;
    }

    public AssetAttribute getAttribute477() {
        return attribute477;
    }

    public void setAttribute477(final AssetAttribute attribute477) {
        this.attribute477 = attribute477;
    }

    public AssetAttribute getAttribute478() {
        return attribute478;
    }

    public void setAttribute478(final AssetAttribute attribute478) {
        this.attribute478 = attribute478;
    }

    public AssetAttribute getAttribute479() {
        return attribute479;
    }

    public void setAttribute479(final AssetAttribute attribute479) {
        this.attribute479 = attribute479;
    }

    public AssetAttribute getAttribute480() {
        return attribute480;
    }

    public void setAttribute480(final AssetAttribute attribute480) {
        this.attribute480 = attribute480;
    }

    public AssetAttribute getAttribute481() {
        return attribute481;
    }

    public void setAttribute481(final AssetAttribute attribute481) {
        this.attribute481 = attribute481;
    }

    public AssetAttribute getAttribute482() {
        return attribute482;
    }

    public void setAttribute482(final AssetAttribute attribute482) {
        this.attribute482 = attribute482;
    }

    public AssetAttribute getAttribute483() {
        return attribute483;
    }

    public void setAttribute483(final AssetAttribute attribute483) {
        this.attribute483 = attribute483;
    }

    public AssetAttribute getAttribute484() {
        return attribute484;
    }

    public void setAttribute484(final AssetAttribute attribute484) {
        this.attribute484 = attribute484;
    }

    public AssetAttribute getAttribute485() {
        return attribute485;
    }

    public void setAttribute485(final AssetAttribute attribute485) {
        this.attribute485 = attribute485;
    }

    public AssetAttribute getAttribute486() {
        return attribute486;
    }

    public void setAttribute486(final AssetAttribute attribute486) {
        this.attribute486 = attribute486;
    }

    public AssetAttribute getAttribute487() {
        return attribute487;
    }

    public void setAttribute487(final AssetAttribute attribute487) {
        this.attribute487 = attribute487;
    }

    public AssetAttribute getAttribute488() {
        return attribute488;
    }

    public void setAttribute488(final AssetAttribute attribute488) {
        this.attribute488 = attribute488;
    }

    public AssetAttribute getAttribute489() {
        return attribute489;
    }

    public void setAttribute489(final AssetAttribute attribute489) {
        this.attribute489 = attribute489;
    }

    public AssetAttribute getAttribute490() {
        return attribute490;
    }

    public void setAttribute490(final AssetAttribute attribute490) {
        this.attribute490 = attribute490;
    }

    public AssetAttribute getAttribute491() {
        return attribute491;
    }

    public void setAttribute491(final AssetAttribute attribute491) {
        this.attribute491 = attribute491;
    }

    public AssetAttribute getAttribute492() {
        return attribute492;
    }

    public void setAttribute492(final AssetAttribute attribute492) {
        this.attribute492 = attribute492;
    }

    public AssetAttribute getAttribute493() {
        return attribute493;
    }

    public void setAttribute493(final AssetAttribute attribute493) {
        this.attribute493 = attribute493;
    }

    public AssetAttribute getAttribute494() {
        return attribute494;
    }

    public void setAttribute494(final AssetAttribute attribute494) {
        this.attribute494 = attribute494;
    }

    public AssetAttribute getAttribute495() {
        return attribute495;
    }

    public void setAttribute495(final AssetAttribute attribute495) {
        this.attribute495 = attribute495;
    }

    public AssetAttribute getAttribute496() {
        return attribute496;
    }

    public void setAttribute496(final AssetAttribute attribute496) {
        this.attribute496 = attribute496;
    }

    public AssetAttribute getAttribute497() {
        return attribute497;
    }

    public void setAttribute497(final AssetAttribute attribute497) {
        this.attribute497 = attribute497;
    }

    public AssetAttribute getAttribute498() {
        return attribute498;
    }

    public void setAttribute498(final AssetAttribute attribute498) {
        this.attribute498 = attribute498;
    }

    public AssetAttribute getAttribute499() {
        return attribute499;
    }

    public void setAttribute499(final AssetAttribute attribute499) {
        this.attribute499 = attribute499;
    }

    public AssetAttribute getAttribute500() {
        return attribute500;
    }

    public void setAttribute500(final AssetAttribute attribute500) {
        this.attribute500 = attribute500;
    }

    /**
     * This method always returns null and keeps no id, so this DTO never carries an identifier.
     * Under the NON_NULL rule an "id" property is never written when this getter is used for
     * serialization.
     */
    public Integer getId() {
        return null;
    }

    /**
     * The argument is ignored, so any id passed in, including one read during deserialization, is
     * discarded. A following getId call still returns null.
     */
    public void setId(final Integer id) {
    }

    /**
     * Each call returns a new Builder with no shared state. All of its fields start as null, and
     * updated starts as false.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor is public, so a Builder can be created directly or through builder(). Both
     * ways give the same empty starting state.
     */
    @NoArgsConstructor(access = AccessLevel.PUBLIC)
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static final class Builder {
        /**
         * This is a primitive boolean, so it is never null and defaults to false until something
         * sets it.
         */
        boolean updated;
        /**
         * The builder's fields are numbered from 1 upward, which is a different range from the 473
         * to 500 numbering on the outer class. A value held in one of these fields does not map by
         * name to any outer-class property.
         */
        AssetAttribute attribute1;
        AssetAttribute attribute2;
        AssetAttribute attribute3;
        AssetAttribute attribute4;
        AssetAttribute attribute5;
        AssetAttribute attribute6;
        AssetAttribute attribute7;
        AssetAttribute attribute8;
        AssetAttribute attribute9;
        AssetAttribute attribute10;
        AssetAttribute attribute11;
        AssetAttribute attribute12;
        AssetAttribute attribute13;
        AssetAttribute attribute14;
        AssetAttribute attribute15;
        AssetAttribute attribute16;
        AssetAttribute attribute17;
        AssetAttribute attribute18;
        AssetAttribute attribute19;
        AssetAttribute attribute20;
        AssetAttribute attribute21;
        AssetAttribute attribute22;
        AssetAttribute attribute23;
        AssetAttribute attribute24;
        AssetAttribute attribute25;
        AssetAttribute attribute26;
        AssetAttribute attribute27;
        AssetAttribute attribute28;
        AssetAttribute attribute29;
        AssetAttribute attribute30;
        AssetAttribute attribute31;
        AssetAttribute attribute32;
        AssetAttribute attribute33;
        AssetAttribute attribute34;
        AssetAttribute attribute35;
        AssetAttribute attribute36;
        AssetAttribute attribute37;
        AssetAttribute attribute38;
        AssetAttribute attribute39;
        AssetAttribute attribute40;
        AssetAttribute attribute41;
        AssetAttribute attribute42;
        AssetAttribute attribute43;
        AssetAttribute attribute44;
        AssetAttribute attribute45;
        AssetAttribute attribute46;
        AssetAttribute attribute47;
        AssetAttribute attribute48;
        AssetAttribute attribute49;
        AssetAttribute attribute50;
        AssetAttribute attribute51;
        AssetAttribute attribute52;
        AssetAttribute attribute53;
        AssetAttribute attribute54;
        AssetAttribute attribute55;
        AssetAttribute attribute56;
        AssetAttribute attribute57;
        AssetAttribute attribute58;
        AssetAttribute attribute59;
        AssetAttribute attribute60;
        AssetAttribute attribute61;
        AssetAttribute attribute62;
        AssetAttribute attribute63;
        AssetAttribute attribute64;
        AssetAttribute attribute65;
        AssetAttribute attribute66;
        AssetAttribute attribute67;
        AssetAttribute attribute68;
        AssetAttribute attribute69;
        AssetAttribute attribute70;
        AssetAttribute attribute71;
        AssetAttribute attribute72;
        AssetAttribute attribute73;
        AssetAttribute attribute74;
        AssetAttribute attribute75;
        AssetAttribute attribute76;
        AssetAttribute attribute77;
        AssetAttribute attribute78;
        AssetAttribute attribute79;
        AssetAttribute attribute80;
        AssetAttribute attribute81;
        AssetAttribute attribute82;
        AssetAttribute attribute83;
        AssetAttribute attribute84;
        AssetAttribute attribute85;
        AssetAttribute attribute86;
        AssetAttribute attribute87;
        AssetAttribute attribute88;
        AssetAttribute attribute89;
        AssetAttribute attribute90;
        AssetAttribute attribute91;
        AssetAttribute attribute92;
        AssetAttribute attribute93;
        AssetAttribute attribute94;
        AssetAttribute attribute95;
        AssetAttribute attribute96;
        AssetAttribute attribute97;
        AssetAttribute attribute98;
        AssetAttribute attribute99;
        AssetAttribute attribute100;
        AssetAttribute attribute101;
        AssetAttribute attribute102;
        AssetAttribute attribute103;
        AssetAttribute attribute104;
        AssetAttribute attribute105;
        AssetAttribute attribute106;
        AssetAttribute attribute107;
        AssetAttribute attribute108;
        AssetAttribute attribute109;
        AssetAttribute attribute110;
        AssetAttribute attribute111;
        AssetAttribute attribute112;
        AssetAttribute attribute113;
        AssetAttribute attribute114;
        AssetAttribute attribute115;
        AssetAttribute attribute116;
        AssetAttribute attribute117;
        AssetAttribute attribute118;
        AssetAttribute attribute119;
        AssetAttribute attribute120;
        AssetAttribute attribute121;
        AssetAttribute attribute122;
        AssetAttribute attribute123;
        AssetAttribute attribute124;
        AssetAttribute attribute125;
        AssetAttribute attribute126;
        AssetAttribute attribute127;
        AssetAttribute attribute128;
        AssetAttribute attribute129;
        AssetAttribute attribute130;
        AssetAttribute attribute131;
        AssetAttribute attribute132;
        AssetAttribute attribute133;
        AssetAttribute attribute134;
        AssetAttribute attribute135;
        AssetAttribute attribute136;
        AssetAttribute attribute137;
        AssetAttribute attribute138;
        AssetAttribute attribute139;
        AssetAttribute attribute140;
        AssetAttribute attribute141;
        AssetAttribute attribute142;
        AssetAttribute attribute143;
        AssetAttribute attribute144;
        AssetAttribute attribute145;
        AssetAttribute attribute146;
        AssetAttribute attribute147;
        AssetAttribute attribute148;
        AssetAttribute attribute149;
        AssetAttribute attribute150;
        AssetAttribute attribute151;
        AssetAttribute attribute152;
        AssetAttribute attribute153;
        AssetAttribute attribute154;
        AssetAttribute attribute155;
        AssetAttribute attribute156;
        AssetAttribute attribute157;
        AssetAttribute attribute158;
        AssetAttribute attribute159;
        AssetAttribute attribute160;
        AssetAttribute attribute161;
        AssetAttribute attribute162;
        AssetAttribute attribute163;
        AssetAttribute attribute164;
        AssetAttribute attribute165;
        AssetAttribute attribute166;
        AssetAttribute attribute167;
        AssetAttribute attribute168;
        AssetAttribute attribute169;
        AssetAttribute attribute170;
        AssetAttribute attribute171;
        AssetAttribute attribute172;
        AssetAttribute attribute173;
        AssetAttribute attribute174;
        AssetAttribute attribute175;
        AssetAttribute attribute176;
        AssetAttribute attribute177;
        AssetAttribute attribute178;
        AssetAttribute attribute179;
        AssetAttribute attribute180;
        AssetAttribute attribute181;
        AssetAttribute attribute182;
        AssetAttribute attribute183;
        AssetAttribute attribute184;
        AssetAttribute attribute185;
        AssetAttribute attribute186;
        AssetAttribute attribute187;
        AssetAttribute attribute188;
        AssetAttribute attribute189;
        AssetAttribute attribute190;
        AssetAttribute attribute191;
        AssetAttribute attribute192;
        AssetAttribute attribute193;
        AssetAttribute attribute194;
        AssetAttribute attribute195;
        AssetAttribute attribute196;
        AssetAttribute attribute197;
        AssetAttribute attribute198;
        AssetAttribute attribute199;
        AssetAttribute attribute200;
        AssetAttribute attribute201;
        AssetAttribute attribute202;
        AssetAttribute attribute203;
        AssetAttribute attribute204;
        AssetAttribute attribute205;
        AssetAttribute attribute206;
        AssetAttribute attribute207;
        AssetAttribute attribute208;
        AssetAttribute attribute209;
        AssetAttribute attribute210;
        AssetAttribute attribute211;
        AssetAttribute attribute212;
        AssetAttribute attribute213;
        AssetAttribute attribute214;
        AssetAttribute attribute215;
        AssetAttribute attribute216;
        AssetAttribute attribute217;
        AssetAttribute attribute218;
        AssetAttribute attribute219;
        AssetAttribute attribute220;
        AssetAttribute attribute221;
        AssetAttribute attribute222;
        AssetAttribute attribute223;
        AssetAttribute attribute224;
        AssetAttribute attribute225;
        AssetAttribute attribute226;
        AssetAttribute attribute227;
        AssetAttribute attribute228;
        AssetAttribute attribute229;
        AssetAttribute attribute230;
        AssetAttribute attribute231;
        AssetAttribute attribute232;
        AssetAttribute attribute233;
        AssetAttribute attribute234;
        AssetAttribute attribute235;
        AssetAttribute attribute236;
        AssetAttribute attribute237;
        AssetAttribute attribute238;
        AssetAttribute attribute239;
        AssetAttribute attribute240;
        AssetAttribute attribute241;
        AssetAttribute attribute242;
        AssetAttribute attribute243;
        AssetAttribute attribute244;
        AssetAttribute attribute245;
        AssetAttribute attribute246;
        AssetAttribute attribute247;
        AssetAttribute attribute248;
        AssetAttribute attribute249;
        AssetAttribute attribute250;
        AssetAttribute attribute251;
        AssetAttribute attribute252;
        AssetAttribute attribute253;
        AssetAttribute attribute254;
        AssetAttribute attribute255;
        AssetAttribute attribute256;
        AssetAttribute attribute257;
        AssetAttribute attribute258;
        AssetAttribute attribute259;
        AssetAttribute attribute260;
        AssetAttribute attribute261;
        AssetAttribute attribute262;
        AssetAttribute attribute263;
        AssetAttribute attribute264;
        AssetAttribute attribute265;
        AssetAttribute attribute266;
        AssetAttribute attribute267;
        AssetAttribute attribute268;
        AssetAttribute attribute269;
        AssetAttribute attribute270;
        AssetAttribute attribute271;
        AssetAttribute attribute272;
        AssetAttribute attribute273;
        AssetAttribute attribute274;
        AssetAttribute attribute275;
        AssetAttribute attribute276;
        AssetAttribute attribute277;
        AssetAttribute attribute278;
        AssetAttribute attribute279;
        AssetAttribute attribute280;
        AssetAttribute attribute281;
        AssetAttribute attribute282;
        AssetAttribute attribute283;
        AssetAttribute attribute284;
        AssetAttribute attribute285;
        AssetAttribute attribute286;
        AssetAttribute attribute287;
        AssetAttribute attribute288;
        AssetAttribute attribute289;
        AssetAttribute attribute290;
        AssetAttribute attribute291;
        AssetAttribute attribute292;
        AssetAttribute attribute293;
        AssetAttribute attribute294;
        AssetAttribute attribute295;
        AssetAttribute attribute296;
        AssetAttribute attribute297;
        AssetAttribute attribute298;
        AssetAttribute attribute299;
        AssetAttribute attribute300;
        AssetAttribute attribute301;
        AssetAttribute attribute302;
        AssetAttribute attribute303;
        AssetAttribute attribute304;
        AssetAttribute attribute305;
        AssetAttribute attribute306;
        AssetAttribute attribute307;
        AssetAttribute attribute308;
        AssetAttribute attribute309;
        AssetAttribute attribute310;
        AssetAttribute attribute311;
        AssetAttribute attribute312;
        AssetAttribute attribute313;
        AssetAttribute attribute314;
        AssetAttribute attribute315;
        AssetAttribute attribute316;
        AssetAttribute attribute317;
        AssetAttribute attribute318;
        AssetAttribute attribute319;
        AssetAttribute attribute320;
        AssetAttribute attribute321;
        AssetAttribute attribute322;
        AssetAttribute attribute323;
        AssetAttribute attribute324;
        AssetAttribute attribute325;
        AssetAttribute attribute326;
        AssetAttribute attribute327;
        AssetAttribute attribute328;
        AssetAttribute attribute329;
        AssetAttribute attribute330;
        AssetAttribute attribute331;
        AssetAttribute attribute332;
        AssetAttribute attribute333;
        AssetAttribute attribute334;
        AssetAttribute attribute335;
        AssetAttribute attribute336;
        AssetAttribute attribute337;
        AssetAttribute attribute338;
        AssetAttribute attribute339;
        AssetAttribute attribute340;
        AssetAttribute attribute341;
        AssetAttribute attribute342;
        AssetAttribute attribute343;
        AssetAttribute attribute344;
        AssetAttribute attribute345;
        AssetAttribute attribute346;
        AssetAttribute attribute347;
        AssetAttribute attribute348;
        AssetAttribute attribute349;
        AssetAttribute attribute350;
        AssetAttribute attribute351;
        AssetAttribute attribute352;
        AssetAttribute attribute353;
        AssetAttribute attribute354;
        AssetAttribute attribute355;
        AssetAttribute attribute356;
        AssetAttribute attribute357;
        AssetAttribute attribute358;
        AssetAttribute attribute359;
        AssetAttribute attribute360;
    }
}
