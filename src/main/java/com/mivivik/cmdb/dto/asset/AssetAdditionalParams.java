/*
 * Holds up to 500 optional asset attribute values in numbered slots, attribute1 to attribute500.
 * Each slot is an AssetAttribute tagged with @Attribute as an additional attribute under its own
 * field name. Objects are made either with the public no-argument constructor and the setters, or
 * through builder(). The nested Builder collects values through chained withAttributeN calls, and
 * build() passes the Builder to a private constructor that copies every slot reference and the
 * updated flag. Jackson's class-level NON_NULL setting drops every null slot from serialized
 * output. getId always returns null, and setId ignores its argument.
 */
package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;
import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Additional asset attribute fields, each marked with an attribute annotation
 * that gives its attribute name.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    @Attribute(additionalAttribute = true, attributeName = "attribute1")
    private AssetAttribute attribute1;

    /**
     * Example of the NON_NULL rule: an object with only attribute1 and attribute2 set serializes
     * those two slots and skips the other 498 null ones, next to whatever non-null properties
     * BaseDTO contributes.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute2")
    private AssetAttribute attribute2;

    /**
     * On input, a JSON property named attribute3 reaches this slot through setAttribute3.
     * Properties missing from the input leave their slots null, because the no-argument
     * constructor assigns nothing.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute3")
    private AssetAttribute attribute3;

    @Attribute(additionalAttribute = true, attributeName = "attribute4")
    private AssetAttribute attribute4;

    @Attribute(additionalAttribute = true, attributeName = "attribute5")
    private AssetAttribute attribute5;

    @Attribute(additionalAttribute = true, attributeName = "attribute6")
    private AssetAttribute attribute6;

    @Attribute(additionalAttribute = true, attributeName = "attribute7")
    private AssetAttribute attribute7;

    @Attribute(additionalAttribute = true, attributeName = "attribute8")
    private AssetAttribute attribute8;

    @Attribute(additionalAttribute = true, attributeName = "attribute9")
    private AssetAttribute attribute9;

    @Attribute(additionalAttribute = true, attributeName = "attribute10")
    private AssetAttribute attribute10;

    @Attribute(additionalAttribute = true, attributeName = "attribute11")
    private AssetAttribute attribute11;

    @Attribute(additionalAttribute = true, attributeName = "attribute12")
    private AssetAttribute attribute12;

    @Attribute(additionalAttribute = true, attributeName = "attribute13")
    private AssetAttribute attribute13;

    @Attribute(additionalAttribute = true, attributeName = "attribute14")
    private AssetAttribute attribute14;

    @Attribute(additionalAttribute = true, attributeName = "attribute15")
    private AssetAttribute attribute15;

    @Attribute(additionalAttribute = true, attributeName = "attribute16")
    private AssetAttribute attribute16;

    @Attribute(additionalAttribute = true, attributeName = "attribute17")
    private AssetAttribute attribute17;

    @Attribute(additionalAttribute = true, attributeName = "attribute18")
    private AssetAttribute attribute18;

    @Attribute(additionalAttribute = true, attributeName = "attribute19")
    private AssetAttribute attribute19;

    @Attribute(additionalAttribute = true, attributeName = "attribute20")
    private AssetAttribute attribute20;

    @Attribute(additionalAttribute = true, attributeName = "attribute21")
    private AssetAttribute attribute21;

    @Attribute(additionalAttribute = true, attributeName = "attribute22")
    private AssetAttribute attribute22;

    @Attribute(additionalAttribute = true, attributeName = "attribute23")
    private AssetAttribute attribute23;

    @Attribute(additionalAttribute = true, attributeName = "attribute24")
    private AssetAttribute attribute24;

    @Attribute(additionalAttribute = true, attributeName = "attribute25")
    private AssetAttribute attribute25;

    @Attribute(additionalAttribute = true, attributeName = "attribute26")
    private AssetAttribute attribute26;

    @Attribute(additionalAttribute = true, attributeName = "attribute27")
    private AssetAttribute attribute27;

    @Attribute(additionalAttribute = true, attributeName = "attribute28")
    private AssetAttribute attribute28;

    @Attribute(additionalAttribute = true, attributeName = "attribute29")
    private AssetAttribute attribute29;

    @Attribute(additionalAttribute = true, attributeName = "attribute30")
    private AssetAttribute attribute30;

    @Attribute(additionalAttribute = true, attributeName = "attribute31")
    private AssetAttribute attribute31;

    @Attribute(additionalAttribute = true, attributeName = "attribute32")
    private AssetAttribute attribute32;

    @Attribute(additionalAttribute = true, attributeName = "attribute33")
    private AssetAttribute attribute33;

    @Attribute(additionalAttribute = true, attributeName = "attribute34")
    private AssetAttribute attribute34;

    @Attribute(additionalAttribute = true, attributeName = "attribute35")
    private AssetAttribute attribute35;

    @Attribute(additionalAttribute = true, attributeName = "attribute36")
    private AssetAttribute attribute36;

    @Attribute(additionalAttribute = true, attributeName = "attribute37")
    private AssetAttribute attribute37;

    @Attribute(additionalAttribute = true, attributeName = "attribute38")
    private AssetAttribute attribute38;

    @Attribute(additionalAttribute = true, attributeName = "attribute39")
    private AssetAttribute attribute39;

    @Attribute(additionalAttribute = true, attributeName = "attribute40")
    private AssetAttribute attribute40;

    @Attribute(additionalAttribute = true, attributeName = "attribute41")
    private AssetAttribute attribute41;

    @Attribute(additionalAttribute = true, attributeName = "attribute42")
    private AssetAttribute attribute42;

    @Attribute(additionalAttribute = true, attributeName = "attribute43")
    private AssetAttribute attribute43;

    @Attribute(additionalAttribute = true, attributeName = "attribute44")
    private AssetAttribute attribute44;

    @Attribute(additionalAttribute = true, attributeName = "attribute45")
    private AssetAttribute attribute45;

    /**
     * From here on, the annotation lists attributeName before additionalAttribute. Java matches
     * annotation elements by name, so the order changes nothing, and these slots are tagged
     * exactly like the ones above.
     */
    @Attribute(attributeName = "attribute46", additionalAttribute = true)
    private AssetAttribute attribute46;

    @Attribute(attributeName = "attribute47", additionalAttribute = true)
    private AssetAttribute attribute47;

    @Attribute(attributeName = "attribute48", additionalAttribute = true)
    private AssetAttribute attribute48;

    @Attribute(attributeName = "attribute49", additionalAttribute = true)
    private AssetAttribute attribute49;

    @Attribute(attributeName = "attribute50", additionalAttribute = true)
    private AssetAttribute attribute50;

    @Attribute(attributeName = "attribute51", additionalAttribute = true)
    private AssetAttribute attribute51;

    @Attribute(attributeName = "attribute52", additionalAttribute = true)
    private AssetAttribute attribute52;

    @Attribute(attributeName = "attribute53", additionalAttribute = true)
    private AssetAttribute attribute53;

    @Attribute(attributeName = "attribute54", additionalAttribute = true)
    private AssetAttribute attribute54;

    @Attribute(attributeName = "attribute55", additionalAttribute = true)
    private AssetAttribute attribute55;

    @Attribute(attributeName = "attribute56", additionalAttribute = true)
    private AssetAttribute attribute56;

    @Attribute(attributeName = "attribute57", additionalAttribute = true)
    private AssetAttribute attribute57;

    @Attribute(attributeName = "attribute58", additionalAttribute = true)
    private AssetAttribute attribute58;

    @Attribute(attributeName = "attribute59", additionalAttribute = true)
    private AssetAttribute attribute59;

    @Attribute(attributeName = "attribute60", additionalAttribute = true)
    private AssetAttribute attribute60;

    @Attribute(attributeName = "attribute61", additionalAttribute = true)
    private AssetAttribute attribute61;

    @Attribute(attributeName = "attribute62", additionalAttribute = true)
    private AssetAttribute attribute62;

    @Attribute(attributeName = "attribute63", additionalAttribute = true)
    private AssetAttribute attribute63;

    @Attribute(attributeName = "attribute64", additionalAttribute = true)
    private AssetAttribute attribute64;

    @Attribute(attributeName = "attribute65", additionalAttribute = true)
    private AssetAttribute attribute65;

    @Attribute(attributeName = "attribute66", additionalAttribute = true)
    private AssetAttribute attribute66;

    @Attribute(attributeName = "attribute67", additionalAttribute = true)
    private AssetAttribute attribute67;

    @Attribute(attributeName = "attribute68", additionalAttribute = true)
    private AssetAttribute attribute68;

    @Attribute(attributeName = "attribute69", additionalAttribute = true)
    private AssetAttribute attribute69;

    @Attribute(attributeName = "attribute70", additionalAttribute = true)
    private AssetAttribute attribute70;

    @Attribute(attributeName = "attribute71", additionalAttribute = true)
    private AssetAttribute attribute71;

    @Attribute(attributeName = "attribute72", additionalAttribute = true)
    private AssetAttribute attribute72;

    @Attribute(attributeName = "attribute73", additionalAttribute = true)
    private AssetAttribute attribute73;

    @Attribute(attributeName = "attribute74", additionalAttribute = true)
    private AssetAttribute attribute74;

    @Attribute(attributeName = "attribute75", additionalAttribute = true)
    private AssetAttribute attribute75;

    @Attribute(attributeName = "attribute76", additionalAttribute = true)
    private AssetAttribute attribute76;

    @Attribute(attributeName = "attribute77", additionalAttribute = true)
    private AssetAttribute attribute77;

    @Attribute(attributeName = "attribute78", additionalAttribute = true)
    private AssetAttribute attribute78;

    @Attribute(attributeName = "attribute79", additionalAttribute = true)
    private AssetAttribute attribute79;

    @Attribute(attributeName = "attribute80", additionalAttribute = true)
    private AssetAttribute attribute80;

    @Attribute(attributeName = "attribute81", additionalAttribute = true)
    private AssetAttribute attribute81;

    @Attribute(attributeName = "attribute82", additionalAttribute = true)
    private AssetAttribute attribute82;

    @Attribute(attributeName = "attribute83", additionalAttribute = true)
    private AssetAttribute attribute83;

    @Attribute(attributeName = "attribute84", additionalAttribute = true)
    private AssetAttribute attribute84;

    @Attribute(attributeName = "attribute85", additionalAttribute = true)
    private AssetAttribute attribute85;

    @Attribute(attributeName = "attribute86", additionalAttribute = true)
    private AssetAttribute attribute86;

    @Attribute(attributeName = "attribute87", additionalAttribute = true)
    private AssetAttribute attribute87;

    @Attribute(attributeName = "attribute88", additionalAttribute = true)
    private AssetAttribute attribute88;

    @Attribute(attributeName = "attribute89", additionalAttribute = true)
    private AssetAttribute attribute89;

    @Attribute(attributeName = "attribute90", additionalAttribute = true)
    private AssetAttribute attribute90;

    @Attribute(attributeName = "attribute91", additionalAttribute = true)
    private AssetAttribute attribute91;

    @Attribute(attributeName = "attribute92", additionalAttribute = true)
    private AssetAttribute attribute92;


    @Attribute(attributeName = "attribute93", additionalAttribute = true)
    private AssetAttribute attribute93;

    @Attribute(attributeName = "attribute94", additionalAttribute = true)
    private AssetAttribute attribute94;

	/**
	 * attribute95 to attribute139 are tagged the same way as every other slot. Only the element
	 * order and the indentation differ, and Java gives neither any meaning.
	 */
	@Attribute(additionalAttribute = true, attributeName = "attribute95")
	private AssetAttribute attribute95;

	@Attribute(additionalAttribute = true, attributeName = "attribute96")
	private AssetAttribute attribute96;

	@Attribute(additionalAttribute = true, attributeName = "attribute97")
	private AssetAttribute attribute97;

	@Attribute(additionalAttribute = true, attributeName = "attribute98")
	private AssetAttribute attribute98;

	@Attribute(additionalAttribute = true, attributeName = "attribute99")
	private AssetAttribute attribute99;

	@Attribute(additionalAttribute = true, attributeName = "attribute100")
	private AssetAttribute attribute100;

	@Attribute(additionalAttribute = true, attributeName = "attribute101")
	private AssetAttribute attribute101;

	@Attribute(additionalAttribute = true, attributeName = "attribute102")
	private AssetAttribute attribute102;

	@Attribute(additionalAttribute = true, attributeName = "attribute103")
	private AssetAttribute attribute103;

	@Attribute(additionalAttribute = true, attributeName = "attribute104")
	private AssetAttribute attribute104;

	@Attribute(additionalAttribute = true, attributeName = "attribute105")
	private AssetAttribute attribute105;

	@Attribute(additionalAttribute = true, attributeName = "attribute106")
	private AssetAttribute attribute106;

	@Attribute(additionalAttribute = true, attributeName = "attribute107")
	private AssetAttribute attribute107;

	@Attribute(additionalAttribute = true, attributeName = "attribute108")
	private AssetAttribute attribute108;

	@Attribute(additionalAttribute = true, attributeName = "attribute109")
	private AssetAttribute attribute109;

	@Attribute(additionalAttribute = true, attributeName = "attribute110")
	private AssetAttribute attribute110;

	@Attribute(additionalAttribute = true, attributeName = "attribute111")
	private AssetAttribute attribute111;

	@Attribute(additionalAttribute = true, attributeName = "attribute112")
	private AssetAttribute attribute112;

	@Attribute(additionalAttribute = true, attributeName = "attribute113")
	private AssetAttribute attribute113;

	@Attribute(additionalAttribute = true, attributeName = "attribute114")
	private AssetAttribute attribute114;

	@Attribute(additionalAttribute = true, attributeName = "attribute115")
	private AssetAttribute attribute115;

	@Attribute(additionalAttribute = true, attributeName = "attribute116")
	private AssetAttribute attribute116;

	@Attribute(additionalAttribute = true, attributeName = "attribute117")
	private AssetAttribute attribute117;

	@Attribute(additionalAttribute = true, attributeName = "attribute118")
	private AssetAttribute attribute118;

	@Attribute(additionalAttribute = true, attributeName = "attribute119")
	private AssetAttribute attribute119;

	@Attribute(additionalAttribute = true, attributeName = "attribute120")
	private AssetAttribute attribute120;

	@Attribute(additionalAttribute = true, attributeName = "attribute121")
	private AssetAttribute attribute121;

	@Attribute(additionalAttribute = true, attributeName = "attribute122")
	private AssetAttribute attribute122;

	@Attribute(additionalAttribute = true, attributeName = "attribute123")
	private AssetAttribute attribute123;

	@Attribute(additionalAttribute = true, attributeName = "attribute124")
	private AssetAttribute attribute124;

	@Attribute(additionalAttribute = true, attributeName = "attribute125")
	private AssetAttribute attribute125;

	@Attribute(additionalAttribute = true, attributeName = "attribute126")
	private AssetAttribute attribute126;

	@Attribute(additionalAttribute = true, attributeName = "attribute127")
	private AssetAttribute attribute127;

	@Attribute(additionalAttribute = true, attributeName = "attribute128")
	private AssetAttribute attribute128;

	@Attribute(additionalAttribute = true, attributeName = "attribute129")
	private AssetAttribute attribute129;

	@Attribute(additionalAttribute = true, attributeName = "attribute130")
	private AssetAttribute attribute130;

	@Attribute(additionalAttribute = true, attributeName = "attribute131")
	private AssetAttribute attribute131;

	@Attribute(additionalAttribute = true, attributeName = "attribute132")
	private AssetAttribute attribute132;

	@Attribute(additionalAttribute = true, attributeName = "attribute133")
	private AssetAttribute attribute133;

	@Attribute(additionalAttribute = true, attributeName = "attribute134")
	private AssetAttribute attribute134;

	@Attribute(additionalAttribute = true, attributeName = "attribute135")
	private AssetAttribute attribute135;

	@Attribute(additionalAttribute = true, attributeName = "attribute136")
	private AssetAttribute attribute136;

	@Attribute(additionalAttribute = true, attributeName = "attribute137")
	private AssetAttribute attribute137;

	@Attribute(additionalAttribute = true, attributeName = "attribute138")
	private AssetAttribute attribute138;
	@Attribute(additionalAttribute = true, attributeName = "attribute139")
	private AssetAttribute attribute139;

    @Attribute(attributeName = "attribute140", additionalAttribute = true)
    private AssetAttribute attribute140;

    @Attribute(attributeName = "attribute141", additionalAttribute = true)
    private AssetAttribute attribute141;

    @Attribute(attributeName = "attribute142", additionalAttribute = true)
    private AssetAttribute attribute142;

    @Attribute(attributeName = "attribute143", additionalAttribute = true)
    private AssetAttribute attribute143;

    @Attribute(attributeName = "attribute144", additionalAttribute = true)
    private AssetAttribute attribute144;

    @Attribute(attributeName = "attribute145", additionalAttribute = true)
    private AssetAttribute attribute145;

    @Attribute(attributeName = "attribute146", additionalAttribute = true)
    private AssetAttribute attribute146;

    @Attribute(attributeName = "attribute147", additionalAttribute = true)
    private AssetAttribute attribute147;

    @Attribute(attributeName = "attribute148", additionalAttribute = true)
    private AssetAttribute attribute148;

    @Attribute(attributeName = "attribute149", additionalAttribute = true)
    private AssetAttribute attribute149;

    @Attribute(attributeName = "attribute150", additionalAttribute = true)
    private AssetAttribute attribute150;

    @Attribute(attributeName = "attribute151", additionalAttribute = true)
    private AssetAttribute attribute151;

    @Attribute(attributeName = "attribute152", additionalAttribute = true)
    private AssetAttribute attribute152;

    @Attribute(attributeName = "attribute153", additionalAttribute = true)
    private AssetAttribute attribute153;

    @Attribute(attributeName = "attribute154", additionalAttribute = true)
    private AssetAttribute attribute154;

    @Attribute(attributeName = "attribute155", additionalAttribute = true)
    private AssetAttribute attribute155;

    @Attribute(attributeName = "attribute156", additionalAttribute = true)
    private AssetAttribute attribute156;

    @Attribute(attributeName = "attribute157", additionalAttribute = true)
    private AssetAttribute attribute157;

    @Attribute(attributeName = "attribute158", additionalAttribute = true)
    private AssetAttribute attribute158;

    @Attribute(attributeName = "attribute159", additionalAttribute = true)
    private AssetAttribute attribute159;

    @Attribute(attributeName = "attribute160", additionalAttribute = true)
    private AssetAttribute attribute160;

    @Attribute(attributeName = "attribute161", additionalAttribute = true)
    private AssetAttribute attribute161;

    @Attribute(attributeName = "attribute162", additionalAttribute = true)
    private AssetAttribute attribute162;

    @Attribute(attributeName = "attribute163", additionalAttribute = true)
    private AssetAttribute attribute163;

    @Attribute(attributeName = "attribute164", additionalAttribute = true)
    private AssetAttribute attribute164;

    @Attribute(attributeName = "attribute165", additionalAttribute = true)
    private AssetAttribute attribute165;

    @Attribute(attributeName = "attribute166", additionalAttribute = true)
    private AssetAttribute attribute166;

    @Attribute(attributeName = "attribute167", additionalAttribute = true)
    private AssetAttribute attribute167;

    @Attribute(attributeName = "attribute168", additionalAttribute = true)
    private AssetAttribute attribute168;

    @Attribute(attributeName = "attribute169", additionalAttribute = true)
    private AssetAttribute attribute169;

    @Attribute(attributeName = "attribute170", additionalAttribute = true)
    private AssetAttribute attribute170;

    @Attribute(attributeName = "attribute171", additionalAttribute = true)
    private AssetAttribute attribute171;

    @Attribute(attributeName = "attribute172", additionalAttribute = true)
    private AssetAttribute attribute172;

    @Attribute(attributeName = "attribute173", additionalAttribute = true)
    private AssetAttribute attribute173;

    @Attribute(attributeName = "attribute174", additionalAttribute = true)
    private AssetAttribute attribute174;

    @Attribute(attributeName = "attribute175", additionalAttribute = true)
    private AssetAttribute attribute175;

    @Attribute(attributeName = "attribute176", additionalAttribute = true)
    private AssetAttribute attribute176;

    @Attribute(attributeName = "attribute177", additionalAttribute = true)
    private AssetAttribute attribute177;

    @Attribute(attributeName = "attribute178", additionalAttribute = true)
    private AssetAttribute attribute178;

    @Attribute(attributeName = "attribute179", additionalAttribute = true)
    private AssetAttribute attribute179;

    @Attribute(attributeName = "attribute180", additionalAttribute = true)
    private AssetAttribute attribute180;

    @Attribute(attributeName = "attribute181", additionalAttribute = true)
    private AssetAttribute attribute181;

    @Attribute(attributeName = "attribute182", additionalAttribute = true)
    private AssetAttribute attribute182;

    @Attribute(attributeName = "attribute183", additionalAttribute = true)
    private AssetAttribute attribute183;

    @Attribute(attributeName = "attribute184", additionalAttribute = true)
    private AssetAttribute attribute184;

    @Attribute(attributeName = "attribute185", additionalAttribute = true)
    private AssetAttribute attribute185;

    @Attribute(attributeName = "attribute186", additionalAttribute = true)
    private AssetAttribute attribute186;

    @Attribute(attributeName = "attribute187", additionalAttribute = true)
    private AssetAttribute attribute187;

    @Attribute(attributeName = "attribute188", additionalAttribute = true)
    private AssetAttribute attribute188;

    @Attribute(attributeName = "attribute189", additionalAttribute = true)
    private AssetAttribute attribute189;

    @Attribute(attributeName = "attribute190", additionalAttribute = true)
    private AssetAttribute attribute190;

    @Attribute(attributeName = "attribute191", additionalAttribute = true)
    private AssetAttribute attribute191;

    @Attribute(attributeName = "attribute192", additionalAttribute = true)
    private AssetAttribute attribute192;

    @Attribute(attributeName = "attribute193", additionalAttribute = true)
    private AssetAttribute attribute193;

    @Attribute(attributeName = "attribute194", additionalAttribute = true)
    private AssetAttribute attribute194;

    @Attribute(attributeName = "attribute195", additionalAttribute = true)
    private AssetAttribute attribute195;

    @Attribute(attributeName = "attribute196", additionalAttribute = true)
    private AssetAttribute attribute196;

    @Attribute(attributeName = "attribute197", additionalAttribute = true)
    private AssetAttribute attribute197;

    @Attribute(attributeName = "attribute198", additionalAttribute = true)
    private AssetAttribute attribute198;
    @Attribute(attributeName = "attribute199", additionalAttribute = true)
    private AssetAttribute attribute199;
    @Attribute(attributeName = "attribute200", additionalAttribute = true)
    private AssetAttribute attribute200;
    @Attribute(attributeName = "attribute201", additionalAttribute = true)
    private AssetAttribute attribute201;
    @Attribute(attributeName = "attribute202", additionalAttribute = true)
    private AssetAttribute attribute202;
    @Attribute(attributeName = "attribute203", additionalAttribute = true)
    private AssetAttribute attribute203;
    @Attribute(attributeName = "attribute204", additionalAttribute = true)
    private AssetAttribute attribute204;
    @Attribute(attributeName = "attribute205", additionalAttribute = true)
    private AssetAttribute attribute205;
    @Attribute(attributeName = "attribute206", additionalAttribute = true)
    private AssetAttribute attribute206;
    @Attribute(attributeName = "attribute207", additionalAttribute = true)
    private AssetAttribute attribute207;
    @Attribute(attributeName = "attribute208", additionalAttribute = true)
    private AssetAttribute attribute208;
    @Attribute(attributeName = "attribute209", additionalAttribute = true)
    private AssetAttribute attribute209;
    @Attribute(attributeName = "attribute210", additionalAttribute = true)
    private AssetAttribute attribute210;
    @Attribute(attributeName = "attribute211", additionalAttribute = true)
    private AssetAttribute attribute211;
    @Attribute(attributeName = "attribute212", additionalAttribute = true)
    private AssetAttribute attribute212;
    @Attribute(attributeName = "attribute213", additionalAttribute = true)
    private AssetAttribute attribute213;
    @Attribute(attributeName = "attribute214", additionalAttribute = true)
    private AssetAttribute attribute214;
    @Attribute(attributeName = "attribute215", additionalAttribute = true)
    private AssetAttribute attribute215;
    @Attribute(attributeName = "attribute216", additionalAttribute = true)
    private AssetAttribute attribute216;
    @Attribute(attributeName = "attribute217", additionalAttribute = true)
    private AssetAttribute attribute217;
    @Attribute(attributeName = "attribute218", additionalAttribute = true)
    private AssetAttribute attribute218;
    @Attribute(attributeName = "attribute219", additionalAttribute = true)
    private AssetAttribute attribute219;
    @Attribute(attributeName = "attribute220", additionalAttribute = true)
    private AssetAttribute attribute220;
    @Attribute(attributeName = "attribute221", additionalAttribute = true)
    private AssetAttribute attribute221;
    @Attribute(attributeName = "attribute222", additionalAttribute = true)
    private AssetAttribute attribute222;
    @Attribute(attributeName = "attribute223", additionalAttribute = true)
    private AssetAttribute attribute223;
    @Attribute(attributeName = "attribute224", additionalAttribute = true)
    private AssetAttribute attribute224;
    @Attribute(attributeName = "attribute225", additionalAttribute = true)
    private AssetAttribute attribute225;
    @Attribute(attributeName = "attribute226", additionalAttribute = true)
    private AssetAttribute attribute226;
    @Attribute(attributeName = "attribute227", additionalAttribute = true)
    private AssetAttribute attribute227;
    @Attribute(attributeName = "attribute228", additionalAttribute = true)
    private AssetAttribute attribute228;
    @Attribute(attributeName = "attribute229", additionalAttribute = true)
    private AssetAttribute attribute229;
    @Attribute(attributeName = "attribute230", additionalAttribute = true)
    private AssetAttribute attribute230;
    @Attribute(attributeName = "attribute231", additionalAttribute = true)
    private AssetAttribute attribute231;
    @Attribute(attributeName = "attribute232", additionalAttribute = true)
    private AssetAttribute attribute232;
    @Attribute(attributeName = "attribute233", additionalAttribute = true)
    private AssetAttribute attribute233;
    @Attribute(attributeName = "attribute234", additionalAttribute = true)
    private AssetAttribute attribute234;
    @Attribute(attributeName = "attribute235", additionalAttribute = true)
    private AssetAttribute attribute235;
    @Attribute(attributeName = "attribute236", additionalAttribute = true)
    private AssetAttribute attribute236;
    @Attribute(attributeName = "attribute237", additionalAttribute = true)
    private AssetAttribute attribute237;
    @Attribute(attributeName = "attribute238", additionalAttribute = true)
    private AssetAttribute attribute238;
    @Attribute(attributeName = "attribute239", additionalAttribute = true)
    private AssetAttribute attribute239;
    @Attribute(attributeName = "attribute240", additionalAttribute = true)
    private AssetAttribute attribute240;
    @Attribute(attributeName = "attribute241", additionalAttribute = true)
    private AssetAttribute attribute241;
    @Attribute(attributeName = "attribute242", additionalAttribute = true)
    private AssetAttribute attribute242;
    @Attribute(attributeName = "attribute243", additionalAttribute = true)
    private AssetAttribute attribute243;
    @Attribute(attributeName = "attribute244", additionalAttribute = true)
    private AssetAttribute attribute244;
    @Attribute(attributeName = "attribute245", additionalAttribute = true)
    private AssetAttribute attribute245;
    @Attribute(attributeName = "attribute246", additionalAttribute = true)
    private AssetAttribute attribute246;
    @Attribute(attributeName = "attribute247", additionalAttribute = true)
    private AssetAttribute attribute247;
    @Attribute(attributeName = "attribute248", additionalAttribute = true)
    private AssetAttribute attribute248;
    @Attribute(attributeName = "attribute249", additionalAttribute = true)
    private AssetAttribute attribute249;
    @Attribute(attributeName = "attribute250", additionalAttribute = true)
    private AssetAttribute attribute250;
    @Attribute(attributeName = "attribute251", additionalAttribute = true)
    private AssetAttribute attribute251;
    @Attribute(attributeName = "attribute252", additionalAttribute = true)
    private AssetAttribute attribute252;
    @Attribute(attributeName = "attribute253", additionalAttribute = true)
    private AssetAttribute attribute253;
    @Attribute(attributeName = "attribute254", additionalAttribute = true)
    private AssetAttribute attribute254;
    @Attribute(attributeName = "attribute255", additionalAttribute = true)
    private AssetAttribute attribute255;
    @Attribute(attributeName = "attribute256", additionalAttribute = true)
    private AssetAttribute attribute256;
    @Attribute(attributeName = "attribute257", additionalAttribute = true)
    private AssetAttribute attribute257;
    @Attribute(attributeName = "attribute258", additionalAttribute = true)
    private AssetAttribute attribute258;
    @Attribute(attributeName = "attribute259", additionalAttribute = true)
    private AssetAttribute attribute259;
    @Attribute(attributeName = "attribute260", additionalAttribute = true)
    private AssetAttribute attribute260;
    @Attribute(attributeName = "attribute261", additionalAttribute = true)
    private AssetAttribute attribute261;
    @Attribute(attributeName = "attribute262", additionalAttribute = true)
    private AssetAttribute attribute262;
    @Attribute(attributeName = "attribute263", additionalAttribute = true)
    private AssetAttribute attribute263;
    @Attribute(attributeName = "attribute264", additionalAttribute = true)
    private AssetAttribute attribute264;
    @Attribute(attributeName = "attribute265", additionalAttribute = true)
    private AssetAttribute attribute265;
    @Attribute(attributeName = "attribute266", additionalAttribute = true)
    private AssetAttribute attribute266;
    @Attribute(attributeName = "attribute267", additionalAttribute = true)
    private AssetAttribute attribute267;
    @Attribute(attributeName = "attribute268", additionalAttribute = true)
    private AssetAttribute attribute268;
    @Attribute(attributeName = "attribute269", additionalAttribute = true)
    private AssetAttribute attribute269;
    @Attribute(attributeName = "attribute270", additionalAttribute = true)
    private AssetAttribute attribute270;
    @Attribute(attributeName = "attribute271", additionalAttribute = true)
    private AssetAttribute attribute271;
    @Attribute(attributeName = "attribute272", additionalAttribute = true)
    private AssetAttribute attribute272;
    @Attribute(attributeName = "attribute273", additionalAttribute = true)
    private AssetAttribute attribute273;
    @Attribute(attributeName = "attribute274", additionalAttribute = true)
    private AssetAttribute attribute274;
    @Attribute(attributeName = "attribute275", additionalAttribute = true)
    private AssetAttribute attribute275;
    @Attribute(attributeName = "attribute276", additionalAttribute = true)
    private AssetAttribute attribute276;
    @Attribute(attributeName = "attribute277", additionalAttribute = true)
    private AssetAttribute attribute277;
    @Attribute(attributeName = "attribute278", additionalAttribute = true)
    private AssetAttribute attribute278;
    @Attribute(attributeName = "attribute279", additionalAttribute = true)
    private AssetAttribute attribute279;
    @Attribute(attributeName = "attribute280", additionalAttribute = true)
    private AssetAttribute attribute280;
    @Attribute(attributeName = "attribute281", additionalAttribute = true)
    private AssetAttribute attribute281;
    @Attribute(attributeName = "attribute282", additionalAttribute = true)
    private AssetAttribute attribute282;
    @Attribute(attributeName = "attribute283", additionalAttribute = true)
    private AssetAttribute attribute283;
    @Attribute(attributeName = "attribute284", additionalAttribute = true)
    private AssetAttribute attribute284;
    @Attribute(attributeName = "attribute285", additionalAttribute = true)
    private AssetAttribute attribute285;
    @Attribute(attributeName = "attribute286", additionalAttribute = true)
    private AssetAttribute attribute286;
    @Attribute(attributeName = "attribute287", additionalAttribute = true)
    private AssetAttribute attribute287;
    @Attribute(attributeName = "attribute288", additionalAttribute = true)
    private AssetAttribute attribute288;
    @Attribute(attributeName = "attribute289", additionalAttribute = true)
    private AssetAttribute attribute289;
    @Attribute(attributeName = "attribute290", additionalAttribute = true)
    private AssetAttribute attribute290;
    @Attribute(attributeName = "attribute291", additionalAttribute = true)
    private AssetAttribute attribute291;
    @Attribute(attributeName = "attribute292", additionalAttribute = true)
    private AssetAttribute attribute292;
    @Attribute(attributeName = "attribute293", additionalAttribute = true)
    private AssetAttribute attribute293;
    @Attribute(attributeName = "attribute294", additionalAttribute = true)
    private AssetAttribute attribute294;
    @Attribute(attributeName = "attribute295", additionalAttribute = true)
    private AssetAttribute attribute295;
    @Attribute(attributeName = "attribute296", additionalAttribute = true)
    private AssetAttribute attribute296;
    @Attribute(attributeName = "attribute297", additionalAttribute = true)
    private AssetAttribute attribute297;
    @Attribute(attributeName = "attribute298", additionalAttribute = true)
    private AssetAttribute attribute298;
    @Attribute(attributeName = "attribute299", additionalAttribute = true)
    private AssetAttribute attribute299;
    @Attribute(attributeName = "attribute300", additionalAttribute = true)
    private AssetAttribute attribute300;
    @Attribute(attributeName = "attribute301", additionalAttribute = true)
    private AssetAttribute attribute301;
    @Attribute(attributeName = "attribute302", additionalAttribute = true)
    private AssetAttribute attribute302;
    @Attribute(attributeName = "attribute303", additionalAttribute = true)
    private AssetAttribute attribute303;
    @Attribute(attributeName = "attribute304", additionalAttribute = true)
    private AssetAttribute attribute304;
    @Attribute(attributeName = "attribute305", additionalAttribute = true)
    private AssetAttribute attribute305;
    @Attribute(attributeName = "attribute306", additionalAttribute = true)
    private AssetAttribute attribute306;
    @Attribute(attributeName = "attribute307", additionalAttribute = true)
    private AssetAttribute attribute307;
    @Attribute(attributeName = "attribute308", additionalAttribute = true)
    private AssetAttribute attribute308;
    @Attribute(attributeName = "attribute309", additionalAttribute = true)
    private AssetAttribute attribute309;
    @Attribute(attributeName = "attribute310", additionalAttribute = true)
    private AssetAttribute attribute310;
    @Attribute(attributeName = "attribute311", additionalAttribute = true)
    private AssetAttribute attribute311;
    @Attribute(attributeName = "attribute312", additionalAttribute = true)
    private AssetAttribute attribute312;
    @Attribute(attributeName = "attribute313", additionalAttribute = true)
    private AssetAttribute attribute313;
    @Attribute(attributeName = "attribute314", additionalAttribute = true)
    private AssetAttribute attribute314;
    @Attribute(attributeName = "attribute315", additionalAttribute = true)
    private AssetAttribute attribute315;
    @Attribute(attributeName = "attribute316", additionalAttribute = true)
    private AssetAttribute attribute316;
    @Attribute(attributeName = "attribute317", additionalAttribute = true)
    private AssetAttribute attribute317;
    @Attribute(attributeName = "attribute318", additionalAttribute = true)
    private AssetAttribute attribute318;
    @Attribute(attributeName = "attribute319", additionalAttribute = true)
    private AssetAttribute attribute319;
    @Attribute(attributeName = "attribute320", additionalAttribute = true)
    private AssetAttribute attribute320;
    @Attribute(attributeName = "attribute321", additionalAttribute = true)
    private AssetAttribute attribute321;
    @Attribute(attributeName = "attribute322", additionalAttribute = true)
    private AssetAttribute attribute322;
    @Attribute(attributeName = "attribute323", additionalAttribute = true)
    private AssetAttribute attribute323;
    @Attribute(attributeName = "attribute324", additionalAttribute = true)
    private AssetAttribute attribute324;
    @Attribute(attributeName = "attribute325", additionalAttribute = true)
    private AssetAttribute attribute325;
    @Attribute(attributeName = "attribute326", additionalAttribute = true)
    private AssetAttribute attribute326;
    @Attribute(attributeName = "attribute327", additionalAttribute = true)
    private AssetAttribute attribute327;
    @Attribute(attributeName = "attribute328", additionalAttribute = true)
    private AssetAttribute attribute328;
    @Attribute(attributeName = "attribute329", additionalAttribute = true)
    private AssetAttribute attribute329;
    @Attribute(attributeName = "attribute330", additionalAttribute = true)
    private AssetAttribute attribute330;
    @Attribute(attributeName = "attribute331", additionalAttribute = true)
    private AssetAttribute attribute331;
    @Attribute(attributeName = "attribute332", additionalAttribute = true)
    private AssetAttribute attribute332;
    @Attribute(attributeName = "attribute333", additionalAttribute = true)
    private AssetAttribute attribute333;
    @Attribute(attributeName = "attribute334", additionalAttribute = true)
    private AssetAttribute attribute334;
    @Attribute(attributeName = "attribute335", additionalAttribute = true)
    private AssetAttribute attribute335;
    @Attribute(attributeName = "attribute336", additionalAttribute = true)
    private AssetAttribute attribute336;
    @Attribute(attributeName = "attribute337", additionalAttribute = true)
    private AssetAttribute attribute337;
    @Attribute(attributeName = "attribute338", additionalAttribute = true)
    private AssetAttribute attribute338;
    @Attribute(attributeName = "attribute339", additionalAttribute = true)
    private AssetAttribute attribute339;
    @Attribute(attributeName = "attribute340", additionalAttribute = true)
    private AssetAttribute attribute340;
    @Attribute(attributeName = "attribute341", additionalAttribute = true)
    private AssetAttribute attribute341;
    @Attribute(attributeName = "attribute342", additionalAttribute = true)
    private AssetAttribute attribute342;
    @Attribute(attributeName = "attribute343", additionalAttribute = true)
    private AssetAttribute attribute343;
    @Attribute(attributeName = "attribute344", additionalAttribute = true)
    private AssetAttribute attribute344;
    @Attribute(attributeName = "attribute345", additionalAttribute = true)
    private AssetAttribute attribute345;
    @Attribute(attributeName = "attribute346", additionalAttribute = true)
    private AssetAttribute attribute346;
    @Attribute(attributeName = "attribute347", additionalAttribute = true)
    private AssetAttribute attribute347;
    @Attribute(attributeName = "attribute348", additionalAttribute = true)
    private AssetAttribute attribute348;
    @Attribute(attributeName = "attribute349", additionalAttribute = true)
    private AssetAttribute attribute349;
    @Attribute(attributeName = "attribute350", additionalAttribute = true)
    private AssetAttribute attribute350;
    @Attribute(attributeName = "attribute351", additionalAttribute = true)
    private AssetAttribute attribute351;
    @Attribute(attributeName = "attribute352", additionalAttribute = true)
    private AssetAttribute attribute352;
    @Attribute(attributeName = "attribute353", additionalAttribute = true)
    private AssetAttribute attribute353;
    @Attribute(attributeName = "attribute354", additionalAttribute = true)
    private AssetAttribute attribute354;
    @Attribute(attributeName = "attribute355", additionalAttribute = true)
    private AssetAttribute attribute355;
    @Attribute(attributeName = "attribute356", additionalAttribute = true)
    private AssetAttribute attribute356;
    @Attribute(attributeName = "attribute357", additionalAttribute = true)
    private AssetAttribute attribute357;
    @Attribute(attributeName = "attribute358", additionalAttribute = true)
    private AssetAttribute attribute358;
    @Attribute(attributeName = "attribute359", additionalAttribute = true)
    private AssetAttribute attribute359;
    @Attribute(attributeName = "attribute360", additionalAttribute = true)
    private AssetAttribute attribute360;
    @Attribute(attributeName = "attribute361", additionalAttribute = true)
    private AssetAttribute attribute361;
    @Attribute(attributeName = "attribute362", additionalAttribute = true)
    private AssetAttribute attribute362;
    @Attribute(attributeName = "attribute363", additionalAttribute = true)
    private AssetAttribute attribute363;
    @Attribute(attributeName = "attribute364", additionalAttribute = true)
    private AssetAttribute attribute364;
    @Attribute(attributeName = "attribute365", additionalAttribute = true)
    private AssetAttribute attribute365;
    @Attribute(attributeName = "attribute366", additionalAttribute = true)
    private AssetAttribute attribute366;
    @Attribute(attributeName = "attribute367", additionalAttribute = true)
    private AssetAttribute attribute367;
    @Attribute(attributeName = "attribute368", additionalAttribute = true)
    private AssetAttribute attribute368;
    @Attribute(attributeName = "attribute369", additionalAttribute = true)
    private AssetAttribute attribute369;
    @Attribute(attributeName = "attribute370", additionalAttribute = true)
    private AssetAttribute attribute370;
    @Attribute(attributeName = "attribute371", additionalAttribute = true)
    private AssetAttribute attribute371;
    @Attribute(attributeName = "attribute372", additionalAttribute = true)
    private AssetAttribute attribute372;
    @Attribute(attributeName = "attribute373", additionalAttribute = true)
    private AssetAttribute attribute373;
    @Attribute(attributeName = "attribute374", additionalAttribute = true)
    private AssetAttribute attribute374;
    @Attribute(attributeName = "attribute375", additionalAttribute = true)
    private AssetAttribute attribute375;
    @Attribute(attributeName = "attribute376", additionalAttribute = true)
    private AssetAttribute attribute376;
    @Attribute(attributeName = "attribute377", additionalAttribute = true)
    private AssetAttribute attribute377;
    @Attribute(attributeName = "attribute378", additionalAttribute = true)
    private AssetAttribute attribute378;
    @Attribute(attributeName = "attribute379", additionalAttribute = true)
    private AssetAttribute attribute379;
    @Attribute(attributeName = "attribute380", additionalAttribute = true)
    private AssetAttribute attribute380;
    @Attribute(attributeName = "attribute381", additionalAttribute = true)
    private AssetAttribute attribute381;
    @Attribute(attributeName = "attribute382", additionalAttribute = true)
    private AssetAttribute attribute382;
    @Attribute(attributeName = "attribute383", additionalAttribute = true)
    private AssetAttribute attribute383;
    @Attribute(attributeName = "attribute384", additionalAttribute = true)
    private AssetAttribute attribute384;
    @Attribute(attributeName = "attribute385", additionalAttribute = true)
    private AssetAttribute attribute385;
    @Attribute(attributeName = "attribute386", additionalAttribute = true)
    private AssetAttribute attribute386;
    @Attribute(attributeName = "attribute387", additionalAttribute = true)
    private AssetAttribute attribute387;
    @Attribute(attributeName = "attribute388", additionalAttribute = true)
    private AssetAttribute attribute388;
    @Attribute(attributeName = "attribute389", additionalAttribute = true)
    private AssetAttribute attribute389;
    @Attribute(attributeName = "attribute390", additionalAttribute = true)
    private AssetAttribute attribute390;
    @Attribute(attributeName = "attribute391", additionalAttribute = true)
    private AssetAttribute attribute391;
    @Attribute(attributeName = "attribute392", additionalAttribute = true)
    private AssetAttribute attribute392;
    @Attribute(attributeName = "attribute393", additionalAttribute = true)
    private AssetAttribute attribute393;
    @Attribute(attributeName = "attribute394", additionalAttribute = true)
    private AssetAttribute attribute394;

    @Attribute(additionalAttribute = true, attributeName = "attribute395")
    private AssetAttribute attribute395;

    @Attribute(additionalAttribute = true, attributeName = "attribute396")
    private AssetAttribute attribute396;

    @Attribute(additionalAttribute = true, attributeName = "attribute397")
    private AssetAttribute attribute397;

    @Attribute(additionalAttribute = true, attributeName = "attribute398")
    private AssetAttribute attribute398;

    @Attribute(additionalAttribute = true, attributeName = "attribute399")
    private AssetAttribute attribute399;

    @Attribute(additionalAttribute = true, attributeName = "attribute400")
    private AssetAttribute attribute400;

    @Attribute(additionalAttribute = true, attributeName = "attribute401")
    private AssetAttribute attribute401;

    @Attribute(additionalAttribute = true, attributeName = "attribute402")
    private AssetAttribute attribute402;

    @Attribute(additionalAttribute = true, attributeName = "attribute403")
    private AssetAttribute attribute403;

    @Attribute(additionalAttribute = true, attributeName = "attribute404")
    private AssetAttribute attribute404;

    @Attribute(additionalAttribute = true, attributeName = "attribute405")
    private AssetAttribute attribute405;

    @Attribute(additionalAttribute = true, attributeName = "attribute406")
    private AssetAttribute attribute406;

    @Attribute(additionalAttribute = true, attributeName = "attribute407")
    private AssetAttribute attribute407;

    @Attribute(additionalAttribute = true, attributeName = "attribute408")
    private AssetAttribute attribute408;

    @Attribute(additionalAttribute = true, attributeName = "attribute409")
    private AssetAttribute attribute409;

    @Attribute(additionalAttribute = true, attributeName = "attribute410")
    private AssetAttribute attribute410;

    @Attribute(additionalAttribute = true, attributeName = "attribute411")
    private AssetAttribute attribute411;

    @Attribute(additionalAttribute = true, attributeName = "attribute412")
    private AssetAttribute attribute412;

    @Attribute(additionalAttribute = true, attributeName = "attribute413")
    private AssetAttribute attribute413;

    @Attribute(additionalAttribute = true, attributeName = "attribute414")
    private AssetAttribute attribute414;

    @Attribute(additionalAttribute = true, attributeName = "attribute415")
    private AssetAttribute attribute415;

    @Attribute(additionalAttribute = true, attributeName = "attribute416")
    private AssetAttribute attribute416;

    @Attribute(additionalAttribute = true, attributeName = "attribute417")
    private AssetAttribute attribute417;

    @Attribute(additionalAttribute = true, attributeName = "attribute418")
    private AssetAttribute attribute418;

    @Attribute(additionalAttribute = true, attributeName = "attribute419")
    private AssetAttribute attribute419;

    @Attribute(additionalAttribute = true, attributeName = "attribute420")
    private AssetAttribute attribute420;

    @Attribute(additionalAttribute = true, attributeName = "attribute421")
    private AssetAttribute attribute421;

    @Attribute(additionalAttribute = true, attributeName = "attribute422")
    private AssetAttribute attribute422;

    @Attribute(additionalAttribute = true, attributeName = "attribute423")
    private AssetAttribute attribute423;

    @Attribute(additionalAttribute = true, attributeName = "attribute424")
    private AssetAttribute attribute424;

    @Attribute(additionalAttribute = true, attributeName = "attribute425")
    private AssetAttribute attribute425;

    @Attribute(additionalAttribute = true, attributeName = "attribute426")
    private AssetAttribute attribute426;

    @Attribute(additionalAttribute = true, attributeName = "attribute427")
    private AssetAttribute attribute427;

    @Attribute(additionalAttribute = true, attributeName = "attribute428")
    private AssetAttribute attribute428;

    @Attribute(additionalAttribute = true, attributeName = "attribute429")
    private AssetAttribute attribute429;

    @Attribute(additionalAttribute = true, attributeName = "attribute430")
    private AssetAttribute attribute430;

    @Attribute(additionalAttribute = true, attributeName = "attribute431")
    private AssetAttribute attribute431;

    @Attribute(additionalAttribute = true, attributeName = "attribute432")
    private AssetAttribute attribute432;

    @Attribute(additionalAttribute = true, attributeName = "attribute433")
    private AssetAttribute attribute433;

    @Attribute(additionalAttribute = true, attributeName = "attribute434")
    private AssetAttribute attribute434;

    @Attribute(additionalAttribute = true, attributeName = "attribute435")
    private AssetAttribute attribute435;

    @Attribute(additionalAttribute = true, attributeName = "attribute436")
    private AssetAttribute attribute436;

    @Attribute(additionalAttribute = true, attributeName = "attribute437")
    private AssetAttribute attribute437;

    @Attribute(additionalAttribute = true, attributeName = "attribute438")
    private AssetAttribute attribute438;

    @Attribute(additionalAttribute = true, attributeName = "attribute439")
    private AssetAttribute attribute439;

    @Attribute(additionalAttribute = true, attributeName = "attribute440")
    private AssetAttribute attribute440;

    @Attribute(additionalAttribute = true, attributeName = "attribute441")
    private AssetAttribute attribute441;

    @Attribute(additionalAttribute = true, attributeName = "attribute442")
    private AssetAttribute attribute442;

    @Attribute(additionalAttribute = true, attributeName = "attribute443")
    private AssetAttribute attribute443;

    @Attribute(additionalAttribute = true, attributeName = "attribute444")
    private AssetAttribute attribute444;

    @Attribute(additionalAttribute = true, attributeName = "attribute445")
    private AssetAttribute attribute445;

    @Attribute(additionalAttribute = true, attributeName = "attribute446")
    private AssetAttribute attribute446;

    @Attribute(additionalAttribute = true, attributeName = "attribute447")
    private AssetAttribute attribute447;

    @Attribute(additionalAttribute = true, attributeName = "attribute448")
    private AssetAttribute attribute448;

    @Attribute(additionalAttribute = true, attributeName = "attribute449")
    private AssetAttribute attribute449;

    @Attribute(additionalAttribute = true, attributeName = "attribute450")
    private AssetAttribute attribute450;

    @Attribute(additionalAttribute = true, attributeName = "attribute451")
    private AssetAttribute attribute451;

    @Attribute(additionalAttribute = true, attributeName = "attribute452")
    private AssetAttribute attribute452;

    @Attribute(additionalAttribute = true, attributeName = "attribute453")
    private AssetAttribute attribute453;

    @Attribute(additionalAttribute = true, attributeName = "attribute454")
    private AssetAttribute attribute454;

    @Attribute(additionalAttribute = true, attributeName = "attribute455")
    private AssetAttribute attribute455;

    @Attribute(additionalAttribute = true, attributeName = "attribute456")
    private AssetAttribute attribute456;

    @Attribute(additionalAttribute = true, attributeName = "attribute457")
    private AssetAttribute attribute457;

    @Attribute(additionalAttribute = true, attributeName = "attribute458")
    private AssetAttribute attribute458;

    @Attribute(additionalAttribute = true, attributeName = "attribute459")
    private AssetAttribute attribute459;

    @Attribute(additionalAttribute = true, attributeName = "attribute460")
    private AssetAttribute attribute460;

    @Attribute(additionalAttribute = true, attributeName = "attribute461")
    private AssetAttribute attribute461;

    @Attribute(additionalAttribute = true, attributeName = "attribute462")
    private AssetAttribute attribute462;

    @Attribute(additionalAttribute = true, attributeName = "attribute463")
    private AssetAttribute attribute463;

    @Attribute(additionalAttribute = true, attributeName = "attribute464")
    private AssetAttribute attribute464;

    @Attribute(additionalAttribute = true, attributeName = "attribute465")
    private AssetAttribute attribute465;

    @Attribute(additionalAttribute = true, attributeName = "attribute466")
    private AssetAttribute attribute466;

    @Attribute(additionalAttribute = true, attributeName = "attribute467")
    private AssetAttribute attribute467;

    @Attribute(additionalAttribute = true, attributeName = "attribute468")
    private AssetAttribute attribute468;

    @Attribute(additionalAttribute = true, attributeName = "attribute469")
    private AssetAttribute attribute469;

    @Attribute(additionalAttribute = true, attributeName = "attribute470")
    private AssetAttribute attribute470;

    @Attribute(additionalAttribute = true, attributeName = "attribute471")
    private AssetAttribute attribute471;

    @Attribute(additionalAttribute = true, attributeName = "attribute472")
    private AssetAttribute attribute472;

    @Attribute(additionalAttribute = true, attributeName = "attribute473")
    private AssetAttribute attribute473;

    @Attribute(additionalAttribute = true, attributeName = "attribute474")
    private AssetAttribute attribute474;

    @Attribute(additionalAttribute = true, attributeName = "attribute475")
    private AssetAttribute attribute475;

    @Attribute(additionalAttribute = true, attributeName = "attribute476")
    private AssetAttribute attribute476;

    @Attribute(additionalAttribute = true, attributeName = "attribute477")
    private AssetAttribute attribute477;

    @Attribute(additionalAttribute = true, attributeName = "attribute478")
    private AssetAttribute attribute478;

    @Attribute(additionalAttribute = true, attributeName = "attribute479")
    private AssetAttribute attribute479;

    @Attribute(additionalAttribute = true, attributeName = "attribute480")
    private AssetAttribute attribute480;

    @Attribute(additionalAttribute = true, attributeName = "attribute481")
    private AssetAttribute attribute481;

    @Attribute(additionalAttribute = true, attributeName = "attribute482")
    private AssetAttribute attribute482;

    @Attribute(additionalAttribute = true, attributeName = "attribute483")
    private AssetAttribute attribute483;

    @Attribute(additionalAttribute = true, attributeName = "attribute484")
    private AssetAttribute attribute484;

    @Attribute(additionalAttribute = true, attributeName = "attribute485")
    private AssetAttribute attribute485;


    @Attribute(additionalAttribute = true, attributeName = "attribute486")
    private AssetAttribute attribute486;


    @Attribute(additionalAttribute = true, attributeName = "attribute487")
    private AssetAttribute attribute487;


    @Attribute(additionalAttribute = true, attributeName = "attribute488")
    private AssetAttribute attribute488;

    @Attribute(additionalAttribute = true, attributeName = "attribute489")
    private AssetAttribute attribute489;


    @Attribute(additionalAttribute = true, attributeName = "attribute490")
    private AssetAttribute attribute490;


    @Attribute(additionalAttribute = true, attributeName = "attribute491")
    private AssetAttribute attribute491;


    @Attribute(additionalAttribute = true, attributeName = "attribute492")
    private AssetAttribute attribute492;


    @Attribute(additionalAttribute = true, attributeName = "attribute493")
    private AssetAttribute attribute493;


    @Attribute(additionalAttribute = true, attributeName = "attribute494")
    private AssetAttribute attribute494;


    @Attribute(additionalAttribute = true, attributeName = "attribute495")
    private AssetAttribute attribute495;

    @Attribute(additionalAttribute = true, attributeName = "attribute496")
    private AssetAttribute attribute496;


    @Attribute(additionalAttribute = true, attributeName = "attribute497")
    private AssetAttribute attribute497;


    @Attribute(additionalAttribute = true, attributeName = "attribute498")
    private AssetAttribute attribute498;


    @Attribute(additionalAttribute = true, attributeName = "attribute499")
    private AssetAttribute attribute499;


    /**
     * attribute500 is the last slot. The outer class uses no Lombok accessor generation, so each
     * slot's field, getter, setter, constructor copy, Builder field and with-method are all
     * written out by hand and must be added together.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute500")
    private AssetAttribute attribute500;


    /**
     * Leaves every slot of this class null; Jackson's default bean deserialization needs an
     * accessible no-argument constructor like this before it calls the setters.
     */
    public AssetAdditionalParams() {

    }

    /**
     * Only build() calls this constructor. It stores the same AssetAttribute instances the Builder
     * holds, not copies. Example: builder().withAttribute3(a).build() gives an object whose
     * getAttribute3() returns a itself, while the other 499 slots stay null.
     */
    private AssetAdditionalParams(Builder builder) {
		// updated is not declared in this class, so this assigns a field inherited from BaseDTO,
		// copying the flag held by the Builder.
		this.updated = builder.updated;
        // Each following line copies one slot, and the list must name all 500. A slot left out
        // here would be dropped by build() even if the Builder held a value for it.
        this.attribute1 = builder.attribute1;
        this.attribute2 = builder.attribute2;
        this.attribute3 = builder.attribute3;
        this.attribute4 = builder.attribute4;
        this.attribute5 = builder.attribute5;
        this.attribute6 = builder.attribute6;
        this.attribute7 = builder.attribute7;
        this.attribute8 = builder.attribute8;
        this.attribute9 = builder.attribute9;
        this.attribute10 = builder.attribute10;
        this.attribute11 = builder.attribute11;
        this.attribute12 = builder.attribute12;
        this.attribute13 = builder.attribute13;
        this.attribute14 = builder.attribute14;
        this.attribute15 = builder.attribute15;
        this.attribute16 = builder.attribute16;
        this.attribute17 = builder.attribute17;
        this.attribute18 = builder.attribute18;
        this.attribute19 = builder.attribute19;
        this.attribute20 = builder.attribute20;
        this.attribute21 = builder.attribute21;
        this.attribute22 = builder.attribute22;
        this.attribute23 = builder.attribute23;
        this.attribute24 = builder.attribute24;
        this.attribute25 = builder.attribute25;
        this.attribute26 = builder.attribute26;
        this.attribute27 = builder.attribute27;
        this.attribute28 = builder.attribute28;
        this.attribute29 = builder.attribute29;
        this.attribute30 = builder.attribute30;
        this.attribute31 = builder.attribute31;
        this.attribute32 = builder.attribute32;
        this.attribute33 = builder.attribute33;
        this.attribute34 = builder.attribute34;
        this.attribute35 = builder.attribute35;
        this.attribute36 = builder.attribute36;
        this.attribute37 = builder.attribute37;
        this.attribute38 = builder.attribute38;
        this.attribute39 = builder.attribute39;
        this.attribute40 = builder.attribute40;
        this.attribute41 = builder.attribute41;
        this.attribute42 = builder.attribute42;
        this.attribute43 = builder.attribute43;
        this.attribute44 = builder.attribute44;
        this.attribute45 = builder.attribute45;
        this.attribute46 = builder.attribute46;
        this.attribute47 = builder.attribute47;
        this.attribute48 = builder.attribute48;
        this.attribute49 = builder.attribute49;
        this.attribute50 = builder.attribute50;
        this.attribute51 = builder.attribute51;
        this.attribute52 = builder.attribute52;
        this.attribute53 = builder.attribute53;
        this.attribute54 = builder.attribute54;
        this.attribute55 = builder.attribute55;
        this.attribute56 = builder.attribute56;
        this.attribute57 = builder.attribute57;
        this.attribute58 = builder.attribute58;
        this.attribute59 = builder.attribute59;
        this.attribute60 = builder.attribute60;
        this.attribute61 = builder.attribute61;
        this.attribute62 = builder.attribute62;
        this.attribute63 = builder.attribute63;
        this.attribute64 = builder.attribute64;
        this.attribute65 = builder.attribute65;
        this.attribute66 = builder.attribute66;
        this.attribute67 = builder.attribute67;
        this.attribute68 = builder.attribute68;
        this.attribute69 = builder.attribute69;
        this.attribute70 = builder.attribute70;
        this.attribute71 = builder.attribute71;
        this.attribute72 = builder.attribute72;
        this.attribute73 = builder.attribute73;
        this.attribute74 = builder.attribute74;
        this.attribute75 = builder.attribute75;
        this.attribute76 = builder.attribute76;
        this.attribute77 = builder.attribute77;
        this.attribute78 = builder.attribute78;
        this.attribute79 = builder.attribute79;
        this.attribute80 = builder.attribute80;
        this.attribute81 = builder.attribute81;
        this.attribute82 = builder.attribute82;
        this.attribute83 = builder.attribute83;
        this.attribute84 = builder.attribute84;
        this.attribute85 = builder.attribute85;
        this.attribute86 = builder.attribute86;
        this.attribute87 = builder.attribute87;
        this.attribute88 = builder.attribute88;
        this.attribute89 = builder.attribute89;
        this.attribute90 = builder.attribute90;
        this.attribute91 = builder.attribute91;
        this.attribute92 = builder.attribute92;
        this.attribute93 = builder.attribute93;
        this.attribute94 = builder.attribute94;
        this.attribute95 = builder.attribute95;
        this.attribute96 = builder.attribute96;
        this.attribute97 = builder.attribute97;
        this.attribute98 = builder.attribute98;
        this.attribute99 = builder.attribute99;
        this.attribute100 = builder.attribute100;
        this.attribute101 = builder.attribute101;
        this.attribute102 = builder.attribute102;
        this.attribute103 = builder.attribute103;
        this.attribute104 = builder.attribute104;
        this.attribute105 = builder.attribute105;
        this.attribute106 = builder.attribute106;
        this.attribute107 = builder.attribute107;
        this.attribute108 = builder.attribute108;
        this.attribute109 = builder.attribute109;
        this.attribute110 = builder.attribute110;
        this.attribute111 = builder.attribute111;
        this.attribute112 = builder.attribute112;
        this.attribute113 = builder.attribute113;
        this.attribute114 = builder.attribute114;
        this.attribute115 = builder.attribute115;
        this.attribute116 = builder.attribute116;
        this.attribute117 = builder.attribute117;
        this.attribute118 = builder.attribute118;
        this.attribute119 = builder.attribute119;
        this.attribute120 = builder.attribute120;
        this.attribute121 = builder.attribute121;
        this.attribute122 = builder.attribute122;
        this.attribute123 = builder.attribute123;
        this.attribute124 = builder.attribute124;
        this.attribute125 = builder.attribute125;
        this.attribute126 = builder.attribute126;
        this.attribute127 = builder.attribute127;
        this.attribute128 = builder.attribute128;
        this.attribute129 = builder.attribute129;
        this.attribute130 = builder.attribute130;
        this.attribute131 = builder.attribute131;
        this.attribute132 = builder.attribute132;
        this.attribute133 = builder.attribute133;
        this.attribute134 = builder.attribute134;
        this.attribute135 = builder.attribute135;
        this.attribute136 = builder.attribute136;
        this.attribute137 = builder.attribute137;
        this.attribute138 = builder.attribute138;
        this.attribute139 = builder.attribute139;
        this.attribute140 = builder.attribute140;
        this.attribute141 = builder.attribute141;
        this.attribute142 = builder.attribute142;
        this.attribute143 = builder.attribute143;
        this.attribute144 = builder.attribute144;
        this.attribute145 = builder.attribute145;
        this.attribute146 = builder.attribute146;
        this.attribute147 = builder.attribute147;
        this.attribute148 = builder.attribute148;
        this.attribute149 = builder.attribute149;
        this.attribute150 = builder.attribute150;
        this.attribute151 = builder.attribute151;
        this.attribute152 = builder.attribute152;
        this.attribute153 = builder.attribute153;
        this.attribute154 = builder.attribute154;
        this.attribute155 = builder.attribute155;
        this.attribute156 = builder.attribute156;
        this.attribute157 = builder.attribute157;
        this.attribute158 = builder.attribute158;
        this.attribute159 = builder.attribute159;
        this.attribute160 = builder.attribute160;
        this.attribute161 = builder.attribute161;
        this.attribute162 = builder.attribute162;
        this.attribute163 = builder.attribute163;
        this.attribute164 = builder.attribute164;
        this.attribute165 = builder.attribute165;
        this.attribute166 = builder.attribute166;
        this.attribute167 = builder.attribute167;
        this.attribute168 = builder.attribute168;
        this.attribute169 = builder.attribute169;
        this.attribute170 = builder.attribute170;
        this.attribute171 = builder.attribute171;
        this.attribute172 = builder.attribute172;
        this.attribute173 = builder.attribute173;
        this.attribute174 = builder.attribute174;
        this.attribute175 = builder.attribute175;
        this.attribute176 = builder.attribute176;
        this.attribute177 = builder.attribute177;
        this.attribute178 = builder.attribute178;
        this.attribute179 = builder.attribute179;
        this.attribute180 = builder.attribute180;
        this.attribute181 = builder.attribute181;
        this.attribute182 = builder.attribute182;
        this.attribute183 = builder.attribute183;
        this.attribute184 = builder.attribute184;
        this.attribute185 = builder.attribute185;
        this.attribute186 = builder.attribute186;
        this.attribute187 = builder.attribute187;
        this.attribute188 = builder.attribute188;
        this.attribute189 = builder.attribute189;
        this.attribute190 = builder.attribute190;
        this.attribute191 = builder.attribute191;
        this.attribute192 = builder.attribute192;
        this.attribute193 = builder.attribute193;
        this.attribute194 = builder.attribute194;
        this.attribute195 = builder.attribute195;
        this.attribute196 = builder.attribute196;
        this.attribute197 = builder.attribute197;
        this.attribute198 = builder.attribute198;
        this.attribute199 = builder.attribute199;
        this.attribute200 = builder.attribute200;
        this.attribute201 = builder.attribute201;
        this.attribute202 = builder.attribute202;
        this.attribute203 = builder.attribute203;
        this.attribute204 = builder.attribute204;
        this.attribute205 = builder.attribute205;
        this.attribute206 = builder.attribute206;
        this.attribute207 = builder.attribute207;
        this.attribute208 = builder.attribute208;
        this.attribute209 = builder.attribute209;
        this.attribute210 = builder.attribute210;
        this.attribute211 = builder.attribute211;
        this.attribute212 = builder.attribute212;
        this.attribute213 = builder.attribute213;
        this.attribute214 = builder.attribute214;
        this.attribute215 = builder.attribute215;
        this.attribute216 = builder.attribute216;
        this.attribute217 = builder.attribute217;
        this.attribute218 = builder.attribute218;
        this.attribute219 = builder.attribute219;
        this.attribute220 = builder.attribute220;
        this.attribute221 = builder.attribute221;
        this.attribute222 = builder.attribute222;
        this.attribute223 = builder.attribute223;
        this.attribute224 = builder.attribute224;
        this.attribute225 = builder.attribute225;
        this.attribute226 = builder.attribute226;
        this.attribute227 = builder.attribute227;
        this.attribute228 = builder.attribute228;
        this.attribute229 = builder.attribute229;
        this.attribute230 = builder.attribute230;
        this.attribute231 = builder.attribute231;
        this.attribute232 = builder.attribute232;
        this.attribute233 = builder.attribute233;
        this.attribute234 = builder.attribute234;
        this.attribute235 = builder.attribute235;
        this.attribute236 = builder.attribute236;
        this.attribute237 = builder.attribute237;
        this.attribute238 = builder.attribute238;
        this.attribute239 = builder.attribute239;
        this.attribute240 = builder.attribute240;
        this.attribute241 = builder.attribute241;
        this.attribute242 = builder.attribute242;
        this.attribute243 = builder.attribute243;
        this.attribute244 = builder.attribute244;
        this.attribute245 = builder.attribute245;
        this.attribute246 = builder.attribute246;
        this.attribute247 = builder.attribute247;
        this.attribute248 = builder.attribute248;
        this.attribute249 = builder.attribute249;
        this.attribute250 = builder.attribute250;
        this.attribute251 = builder.attribute251;
        this.attribute252 = builder.attribute252;
        this.attribute253 = builder.attribute253;
        this.attribute254 = builder.attribute254;
        this.attribute255 = builder.attribute255;
        this.attribute256 = builder.attribute256;
        this.attribute257 = builder.attribute257;
        this.attribute258 = builder.attribute258;
        this.attribute259 = builder.attribute259;
        this.attribute260 = builder.attribute260;
        this.attribute261 = builder.attribute261;
        this.attribute262 = builder.attribute262;
        this.attribute263 = builder.attribute263;
        this.attribute264 = builder.attribute264;
        this.attribute265 = builder.attribute265;
        this.attribute266 = builder.attribute266;
        this.attribute267 = builder.attribute267;
        this.attribute268 = builder.attribute268;
        this.attribute269 = builder.attribute269;
        this.attribute270 = builder.attribute270;
        this.attribute271 = builder.attribute271;
        this.attribute272 = builder.attribute272;
        this.attribute273 = builder.attribute273;
        this.attribute274 = builder.attribute274;
        this.attribute275 = builder.attribute275;
        this.attribute276 = builder.attribute276;
        this.attribute277 = builder.attribute277;
        this.attribute278 = builder.attribute278;
        this.attribute279 = builder.attribute279;
        this.attribute280 = builder.attribute280;
        this.attribute281 = builder.attribute281;
        this.attribute282 = builder.attribute282;
        this.attribute283 = builder.attribute283;
        this.attribute284 = builder.attribute284;
        this.attribute285 = builder.attribute285;
        this.attribute286 = builder.attribute286;
        this.attribute287 = builder.attribute287;
        this.attribute288 = builder.attribute288;
        this.attribute289 = builder.attribute289;
        this.attribute290 = builder.attribute290;
        this.attribute291 = builder.attribute291;
        this.attribute292 = builder.attribute292;
        this.attribute293 = builder.attribute293;
        this.attribute294 = builder.attribute294;
        this.attribute295 = builder.attribute295;
        this.attribute296 = builder.attribute296;
        this.attribute297 = builder.attribute297;
        this.attribute298 = builder.attribute298;
        this.attribute299 = builder.attribute299;
        this.attribute300 = builder.attribute300;
        this.attribute301 = builder.attribute301;
        this.attribute302 = builder.attribute302;
        this.attribute303 = builder.attribute303;
        this.attribute304 = builder.attribute304;
        this.attribute305 = builder.attribute305;
        this.attribute306 = builder.attribute306;
        this.attribute307 = builder.attribute307;
        this.attribute308 = builder.attribute308;
        this.attribute309 = builder.attribute309;
        this.attribute310 = builder.attribute310;
        this.attribute311 = builder.attribute311;
        this.attribute312 = builder.attribute312;
        this.attribute313 = builder.attribute313;
        this.attribute314 = builder.attribute314;
        this.attribute315 = builder.attribute315;
        this.attribute316 = builder.attribute316;
        this.attribute317 = builder.attribute317;
        this.attribute318 = builder.attribute318;
        this.attribute319 = builder.attribute319;
        this.attribute320 = builder.attribute320;
        this.attribute321 = builder.attribute321;
        this.attribute322 = builder.attribute322;
        this.attribute323 = builder.attribute323;
        this.attribute324 = builder.attribute324;
        this.attribute325 = builder.attribute325;
        this.attribute326 = builder.attribute326;
        this.attribute327 = builder.attribute327;
        this.attribute328 = builder.attribute328;
        this.attribute329 = builder.attribute329;
        this.attribute330 = builder.attribute330;
        this.attribute331 = builder.attribute331;
        this.attribute332 = builder.attribute332;
        this.attribute333 = builder.attribute333;
        this.attribute334 = builder.attribute334;
        this.attribute335 = builder.attribute335;
        this.attribute336 = builder.attribute336;
        this.attribute337 = builder.attribute337;
        this.attribute338 = builder.attribute338;
        this.attribute339 = builder.attribute339;
        this.attribute340 = builder.attribute340;
        this.attribute341 = builder.attribute341;
        this.attribute342 = builder.attribute342;
        this.attribute343 = builder.attribute343;
        this.attribute344 = builder.attribute344;
        this.attribute345 = builder.attribute345;
        this.attribute346 = builder.attribute346;
        this.attribute347 = builder.attribute347;
        this.attribute348 = builder.attribute348;
        this.attribute349 = builder.attribute349;
        this.attribute350 = builder.attribute350;
        this.attribute351 = builder.attribute351;
        this.attribute352 = builder.attribute352;
        this.attribute353 = builder.attribute353;
        this.attribute354 = builder.attribute354;
        this.attribute355 = builder.attribute355;
        this.attribute356 = builder.attribute356;
        this.attribute357 = builder.attribute357;
        this.attribute358 = builder.attribute358;
        this.attribute359 = builder.attribute359;
        this.attribute360 = builder.attribute360;
        this.attribute361 = builder.attribute361;
        this.attribute362 = builder.attribute362;
        this.attribute363 = builder.attribute363;
        this.attribute364 = builder.attribute364;
        this.attribute365 = builder.attribute365;
        this.attribute366 = builder.attribute366;
        this.attribute367 = builder.attribute367;
        this.attribute368 = builder.attribute368;
        this.attribute369 = builder.attribute369;
        this.attribute370 = builder.attribute370;
        this.attribute371 = builder.attribute371;
        this.attribute372 = builder.attribute372;
        this.attribute373 = builder.attribute373;
        this.attribute374 = builder.attribute374;
        this.attribute375 = builder.attribute375;
        this.attribute376 = builder.attribute376;
        this.attribute377 = builder.attribute377;
        this.attribute378 = builder.attribute378;
        this.attribute379 = builder.attribute379;
        this.attribute380 = builder.attribute380;
        this.attribute381 = builder.attribute381;
        this.attribute382 = builder.attribute382;
        this.attribute383 = builder.attribute383;
        this.attribute384 = builder.attribute384;
        this.attribute385 = builder.attribute385;
        this.attribute386 = builder.attribute386;
        this.attribute387 = builder.attribute387;
        this.attribute388 = builder.attribute388;
        this.attribute389 = builder.attribute389;
        this.attribute390 = builder.attribute390;
        this.attribute391 = builder.attribute391;
        this.attribute392 = builder.attribute392;
        this.attribute393 = builder.attribute393;
        this.attribute394 = builder.attribute394;
        this.attribute395 = builder.attribute395;
        this.attribute396 = builder.attribute396;
        this.attribute397 = builder.attribute397;
        this.attribute398 = builder.attribute398;
        this.attribute399 = builder.attribute399;
        this.attribute400 = builder.attribute400;
        this.attribute401 = builder.attribute401;
        this.attribute402 = builder.attribute402;
        this.attribute403 = builder.attribute403;
        this.attribute404 = builder.attribute404;
        this.attribute405 = builder.attribute405;
        this.attribute406 = builder.attribute406;
        this.attribute407 = builder.attribute407;
        this.attribute408 = builder.attribute408;
        this.attribute409 = builder.attribute409;
        this.attribute410 = builder.attribute410;
        this.attribute411 = builder.attribute411;
        this.attribute412 = builder.attribute412;
        this.attribute413 = builder.attribute413;
        this.attribute414 = builder.attribute414;
        this.attribute415 = builder.attribute415;
        this.attribute416 = builder.attribute416;
        this.attribute417 = builder.attribute417;
        this.attribute418 = builder.attribute418;
        this.attribute419 = builder.attribute419;
        this.attribute420 = builder.attribute420;
        this.attribute421 = builder.attribute421;
        this.attribute422 = builder.attribute422;
        this.attribute423 = builder.attribute423;
        this.attribute424 = builder.attribute424;
        this.attribute425 = builder.attribute425;
        this.attribute426 = builder.attribute426;
        this.attribute427 = builder.attribute427;
        this.attribute428 = builder.attribute428;
        this.attribute429 = builder.attribute429;
        this.attribute430 = builder.attribute430;
        this.attribute431 = builder.attribute431;
        this.attribute432 = builder.attribute432;
        this.attribute433 = builder.attribute433;
        this.attribute434 = builder.attribute434;
        this.attribute435 = builder.attribute435;
        this.attribute436 = builder.attribute436;
        this.attribute437 = builder.attribute437;
        this.attribute438 = builder.attribute438;
        this.attribute439 = builder.attribute439;
        this.attribute440 = builder.attribute440;
        this.attribute441 = builder.attribute441;
        this.attribute442 = builder.attribute442;
        this.attribute443 = builder.attribute443;
        this.attribute444 = builder.attribute444;
        this.attribute445 = builder.attribute445;
        this.attribute446 = builder.attribute446;
        this.attribute447 = builder.attribute447;
        this.attribute448 = builder.attribute448;
        this.attribute449 = builder.attribute449;
        this.attribute450 = builder.attribute450;
        this.attribute451 = builder.attribute451;
        this.attribute452 = builder.attribute452;
        this.attribute453 = builder.attribute453;
        this.attribute454 = builder.attribute454;
        this.attribute455 = builder.attribute455;
        this.attribute456 = builder.attribute456;
        this.attribute457 = builder.attribute457;
        this.attribute458 = builder.attribute458;
        this.attribute459 = builder.attribute459;
        this.attribute460 = builder.attribute460;
        this.attribute461 = builder.attribute461;
        this.attribute462 = builder.attribute462;
        this.attribute463 = builder.attribute463;
        this.attribute464 = builder.attribute464;
        this.attribute465 = builder.attribute465;
        this.attribute466 = builder.attribute466;
        this.attribute467 = builder.attribute467;
        this.attribute468 = builder.attribute468;
        this.attribute469 = builder.attribute469;
        this.attribute470 = builder.attribute470;
        this.attribute471 = builder.attribute471;
        this.attribute472 = builder.attribute472;
        this.attribute473 = builder.attribute473;
        this.attribute474 = builder.attribute474;
        this.attribute475 = builder.attribute475;
        this.attribute476 = builder.attribute476;
        this.attribute477 = builder.attribute477;
        this.attribute478 = builder.attribute478;
        this.attribute479 = builder.attribute479;
        this.attribute480 = builder.attribute480;
        this.attribute481 = builder.attribute481;
        this.attribute482 = builder.attribute482;
        this.attribute483 = builder.attribute483;
        this.attribute484 = builder.attribute484;
        this.attribute485 = builder.attribute485;
        this.attribute486 = builder.attribute486;
        this.attribute487 = builder.attribute487;
        this.attribute488 = builder.attribute488;
        this.attribute489 = builder.attribute489;
        this.attribute490 = builder.attribute490;
        this.attribute491 = builder.attribute491;
        this.attribute492 = builder.attribute492;
        this.attribute493 = builder.attribute493;
        this.attribute494 = builder.attribute494;
        this.attribute495 = builder.attribute495;
        this.attribute496 = builder.attribute496;
        this.attribute497 = builder.attribute497;
        this.attribute498 = builder.attribute498;
        this.attribute499 = builder.attribute499;
        // No slot is checked, so nulls from with-methods that were never called pass straight into
        // the new object.
        this.attribute500 = builder.attribute500;
    }


    /**
     * Getters return the stored reference as is, or null when the slot was never set. Jackson
     * derives the property name attribute1 from this method name, so renaming the method renames
     * the property.
     */
    public AssetAttribute getAttribute1() {
        return this.attribute1;
    }

    /**
     * Setters overwrite the slot without any check. Passing null clears it, and a cleared slot is
     * then left out of serialized output by the NON_NULL rule.
     */
    public void setAttribute1(AssetAttribute attribute1) {
        this.attribute1 = attribute1;
    }

    public AssetAttribute getAttribute2() {
        return this.attribute2;
    }

    public void setAttribute2(AssetAttribute attribute2) {
        this.attribute2 = attribute2;
    }

    public AssetAttribute getAttribute3() {
        return this.attribute3;
    }

    public void setAttribute3(AssetAttribute attribute3) {
        this.attribute3 = attribute3;
    }

    public AssetAttribute getAttribute4() {
        return this.attribute4;
    }

    public void setAttribute4(AssetAttribute attribute4) {
        this.attribute4 = attribute4;
    }

    public AssetAttribute getAttribute5() {
        return this.attribute5;
    }

    public void setAttribute5(AssetAttribute attribute5) {
        this.attribute5 = attribute5;
    }

    public AssetAttribute getAttribute6() {
        return this.attribute6;
    }

    public void setAttribute6(AssetAttribute attribute6) {
        this.attribute6 = attribute6;
    }

    public AssetAttribute getAttribute7() {
        return this.attribute7;
    }

    public void setAttribute7(AssetAttribute attribute7) {
        this.attribute7 = attribute7;
    }

    public AssetAttribute getAttribute8() {
        return this.attribute8;
    }

    public void setAttribute8(AssetAttribute attribute8) {
        this.attribute8 = attribute8;
    }

    public AssetAttribute getAttribute9() {
        return this.attribute9;
    }

    public void setAttribute9(AssetAttribute attribute9) {
        this.attribute9 = attribute9;
    }

    public AssetAttribute getAttribute10() {
        return this.attribute10;
    }

    public void setAttribute10(AssetAttribute attribute10) {
        this.attribute10 = attribute10;
    }

    public AssetAttribute getAttribute11() {
        return this.attribute11;
    }

    public void setAttribute11(AssetAttribute attribute11) {
        this.attribute11 = attribute11;
    }

    public AssetAttribute getAttribute12() {
        return this.attribute12;
    }

    public void setAttribute12(AssetAttribute attribute12) {
        this.attribute12 = attribute12;
    }

    public AssetAttribute getAttribute13() {
        return this.attribute13;
    }

    public void setAttribute13(AssetAttribute attribute13) {
        this.attribute13 = attribute13;
    }

    public AssetAttribute getAttribute14() {
        return this.attribute14;
    }

    public void setAttribute14(AssetAttribute attribute14) {
        this.attribute14 = attribute14;
    }

    public AssetAttribute getAttribute15() {
        return this.attribute15;
    }

    public void setAttribute15(AssetAttribute attribute15) {
        this.attribute15 = attribute15;
    }

    public AssetAttribute getAttribute16() {
        return this.attribute16;
    }

    public void setAttribute16(AssetAttribute attribute16) {
        this.attribute16 = attribute16;
    }

    public AssetAttribute getAttribute17() {
        return this.attribute17;
    }

    public void setAttribute17(AssetAttribute attribute17) {
        this.attribute17 = attribute17;
    }

    public AssetAttribute getAttribute18() {
        return this.attribute18;
    }

    public void setAttribute18(AssetAttribute attribute18) {
        this.attribute18 = attribute18;
    }

    public AssetAttribute getAttribute19() {
        return this.attribute19;
    }

    public void setAttribute19(AssetAttribute attribute19) {
        this.attribute19 = attribute19;
    }

    public AssetAttribute getAttribute20() {
        return this.attribute20;
    }

    public void setAttribute20(AssetAttribute attribute20) {
        this.attribute20 = attribute20;
    }

    public AssetAttribute getAttribute21() {
        return this.attribute21;
    }

    public void setAttribute21(AssetAttribute attribute21) {
        this.attribute21 = attribute21;
    }

    public AssetAttribute getAttribute22() {
        return this.attribute22;
    }

    public void setAttribute22(AssetAttribute attribute22) {
        this.attribute22 = attribute22;
    }

    public AssetAttribute getAttribute23() {
        return this.attribute23;
    }

    public void setAttribute23(AssetAttribute attribute23) {
        this.attribute23 = attribute23;
    }

    public AssetAttribute getAttribute24() {
        return this.attribute24;
    }

    public void setAttribute24(AssetAttribute attribute24) {
        this.attribute24 = attribute24;
    }

    public AssetAttribute getAttribute25() {
        return this.attribute25;
    }

    public void setAttribute25(AssetAttribute attribute25) {
        this.attribute25 = attribute25;
    }

    public AssetAttribute getAttribute26() {
        return this.attribute26;
    }

    public void setAttribute26(AssetAttribute attribute26) {
        this.attribute26 = attribute26;
    }

    public AssetAttribute getAttribute27() {
        return this.attribute27;
    }

    public void setAttribute27(AssetAttribute attribute27) {
        this.attribute27 = attribute27;
    }

    public AssetAttribute getAttribute28() {
        return this.attribute28;
    }

    public void setAttribute28(AssetAttribute attribute28) {
        this.attribute28 = attribute28;
    }

    public AssetAttribute getAttribute29() {
        return this.attribute29;
    }

    public void setAttribute29(AssetAttribute attribute29) {
        this.attribute29 = attribute29;
    }

    public AssetAttribute getAttribute30() {
        return this.attribute30;
    }

    public void setAttribute30(AssetAttribute attribute30) {
        this.attribute30 = attribute30;
    }

    public AssetAttribute getAttribute31() {
        return this.attribute31;
    }

    public void setAttribute31(AssetAttribute attribute31) {
        this.attribute31 = attribute31;
    }

    public AssetAttribute getAttribute32() {
        return this.attribute32;
    }

    public void setAttribute32(AssetAttribute attribute32) {
        this.attribute32 = attribute32;
    }

    public AssetAttribute getAttribute33() {
        return this.attribute33;
    }

    public void setAttribute33(AssetAttribute attribute33) {
        this.attribute33 = attribute33;
    }

    public AssetAttribute getAttribute34() {
        return this.attribute34;
    }

    public void setAttribute34(AssetAttribute attribute34) {
        this.attribute34 = attribute34;
    }

    public AssetAttribute getAttribute35() {
        return this.attribute35;
    }

    public void setAttribute35(AssetAttribute attribute35) {
        this.attribute35 = attribute35;
    }

    public AssetAttribute getAttribute36() {
        return this.attribute36;
    }

    public void setAttribute36(AssetAttribute attribute36) {
        this.attribute36 = attribute36;
    }

    public AssetAttribute getAttribute37() {
        return this.attribute37;
    }

    public void setAttribute37(AssetAttribute attribute37) {
        this.attribute37 = attribute37;
    }

    public AssetAttribute getAttribute38() {
        return this.attribute38;
    }

    public void setAttribute38(AssetAttribute attribute38) {
        this.attribute38 = attribute38;
    }

    public AssetAttribute getAttribute39() {
        return this.attribute39;
    }

    public void setAttribute39(AssetAttribute attribute39) {
        this.attribute39 = attribute39;
    }

    public AssetAttribute getAttribute40() {
        return this.attribute40;
    }

    public void setAttribute40(AssetAttribute attribute40) {
        this.attribute40 = attribute40;
    }

    public AssetAttribute getAttribute41() {
        return this.attribute41;
    }

    public void setAttribute41(AssetAttribute attribute41) {
        this.attribute41 = attribute41;
    }

    public AssetAttribute getAttribute42() {
        return this.attribute42;
    }

    public void setAttribute42(AssetAttribute attribute42) {
        this.attribute42 = attribute42;
    }

    public AssetAttribute getAttribute43() {
        return this.attribute43;
    }

    public void setAttribute43(AssetAttribute attribute43) {
        this.attribute43 = attribute43;
    }

    public AssetAttribute getAttribute44() {
        return this.attribute44;
    }

    public void setAttribute44(AssetAttribute attribute44) {
        this.attribute44 = attribute44;
    }

    public AssetAttribute getAttribute45() {
        return this.attribute45;
    }

    public void setAttribute45(AssetAttribute attribute45) {
        this.attribute45 = attribute45;
    }

    public AssetAttribute getAttribute46() {
        return this.attribute46;
    }

    public void setAttribute46(AssetAttribute attribute46) {
        this.attribute46 = attribute46;
    }

    public AssetAttribute getAttribute47() {
        return this.attribute47;
    }

    public void setAttribute47(AssetAttribute attribute47) {
        this.attribute47 = attribute47;
    }

    public AssetAttribute getAttribute48() {
        return this.attribute48;
    }

    public void setAttribute48(AssetAttribute attribute48) {
        this.attribute48 = attribute48;
    }

    public AssetAttribute getAttribute49() {
        return this.attribute49;
    }

    public void setAttribute49(AssetAttribute attribute49) {
        this.attribute49 = attribute49;
    }

    public AssetAttribute getAttribute50() {
        return this.attribute50;
    }

    public void setAttribute50(AssetAttribute attribute50) {
        this.attribute50 = attribute50;
    }

    public AssetAttribute getAttribute51() {
        return this.attribute51;
    }

    public void setAttribute51(AssetAttribute attribute51) {
        this.attribute51 = attribute51;
    }

    public AssetAttribute getAttribute52() {
        return this.attribute52;
    }

    public void setAttribute52(AssetAttribute attribute52) {
        this.attribute52 = attribute52;
    }

    public AssetAttribute getAttribute53() {
        return this.attribute53;
    }

    public void setAttribute53(AssetAttribute attribute53) {
        this.attribute53 = attribute53;
    }

    public AssetAttribute getAttribute54() {
        return this.attribute54;
    }

    public void setAttribute54(AssetAttribute attribute54) {
        this.attribute54 = attribute54;
    }

    public AssetAttribute getAttribute55() {
        return this.attribute55;
    }

    public void setAttribute55(AssetAttribute attribute55) {
        this.attribute55 = attribute55;
    }

    public AssetAttribute getAttribute56() {
        return this.attribute56;
    }

    public void setAttribute56(AssetAttribute attribute56) {
        this.attribute56 = attribute56;
    }

    public AssetAttribute getAttribute57() {
        return this.attribute57;
    }

    public void setAttribute57(AssetAttribute attribute57) {
        this.attribute57 = attribute57;
    }

    public AssetAttribute getAttribute58() {
        return this.attribute58;
    }

    public void setAttribute58(AssetAttribute attribute58) {
        this.attribute58 = attribute58;
    }

    public AssetAttribute getAttribute59() {
        return this.attribute59;
    }

    public void setAttribute59(AssetAttribute attribute59) {
        this.attribute59 = attribute59;
    }

    public AssetAttribute getAttribute60() {
        return this.attribute60;
    }

    public void setAttribute60(AssetAttribute attribute60) {
        this.attribute60 = attribute60;
    }

    public AssetAttribute getAttribute61() {
        return this.attribute61;
    }

    public void setAttribute61(AssetAttribute attribute61) {
        this.attribute61 = attribute61;
    }

    public AssetAttribute getAttribute62() {
        return this.attribute62;
    }

    public void setAttribute62(AssetAttribute attribute62) {
        this.attribute62 = attribute62;
    }

    public AssetAttribute getAttribute63() {
        return this.attribute63;
    }

    public void setAttribute63(AssetAttribute attribute63) {
        this.attribute63 = attribute63;
    }

    public AssetAttribute getAttribute64() {
        return this.attribute64;
    }

    public void setAttribute64(AssetAttribute attribute64) {
        this.attribute64 = attribute64;
    }

    public AssetAttribute getAttribute65() {
        return this.attribute65;
    }

    public void setAttribute65(AssetAttribute attribute65) {
        this.attribute65 = attribute65;
    }

    public AssetAttribute getAttribute66() {
        return this.attribute66;
    }

    public void setAttribute66(AssetAttribute attribute66) {
        this.attribute66 = attribute66;
    }

    public AssetAttribute getAttribute67() {
        return this.attribute67;
    }

    public void setAttribute67(AssetAttribute attribute67) {
        this.attribute67 = attribute67;
    }

    public AssetAttribute getAttribute68() {
        return this.attribute68;
    }

    public void setAttribute68(AssetAttribute attribute68) {
        this.attribute68 = attribute68;
    }

    public AssetAttribute getAttribute69() {
        return this.attribute69;
    }

    public void setAttribute69(AssetAttribute attribute69) {
        this.attribute69 = attribute69;
    }

    public AssetAttribute getAttribute70() {
        return this.attribute70;
    }

    public void setAttribute70(AssetAttribute attribute70) {
        this.attribute70 = attribute70;
    }

    public AssetAttribute getAttribute71() {
        return this.attribute71;
    }

    public void setAttribute71(AssetAttribute attribute71) {
        this.attribute71 = attribute71;
    }

    public AssetAttribute getAttribute72() {
        return this.attribute72;
    }

    public void setAttribute72(AssetAttribute attribute72) {
        this.attribute72 = attribute72;
    }

    public AssetAttribute getAttribute73() {
        return this.attribute73;
    }

    public void setAttribute73(AssetAttribute attribute73) {
        this.attribute73 = attribute73;
    }

    public AssetAttribute getAttribute74() {
        return this.attribute74;
    }

    public void setAttribute74(AssetAttribute attribute74) {
        this.attribute74 = attribute74;
    }

    public AssetAttribute getAttribute75() {
        return this.attribute75;
    }

    public void setAttribute75(AssetAttribute attribute75) {
        this.attribute75 = attribute75;
    }

    public AssetAttribute getAttribute76() {
        return this.attribute76;
    }

    public void setAttribute76(AssetAttribute attribute76) {
        this.attribute76 = attribute76;
    }

    public AssetAttribute getAttribute77() {
        return this.attribute77;
    }

    public void setAttribute77(AssetAttribute attribute77) {
        this.attribute77 = attribute77;
    }

    public AssetAttribute getAttribute78() {
        return this.attribute78;
    }

    public void setAttribute78(AssetAttribute attribute78) {
        this.attribute78 = attribute78;
    }

    public AssetAttribute getAttribute79() {
        return this.attribute79;
    }

    public void setAttribute79(AssetAttribute attribute79) {
        this.attribute79 = attribute79;
    }

    public AssetAttribute getAttribute80() {
        return this.attribute80;
    }

    public void setAttribute80(AssetAttribute attribute80) {
        this.attribute80 = attribute80;
    }

    public AssetAttribute getAttribute81() {
        return this.attribute81;
    }

    public void setAttribute81(AssetAttribute attribute81) {
        this.attribute81 = attribute81;
    }

    public AssetAttribute getAttribute82() {
        return this.attribute82;
    }

    public void setAttribute82(AssetAttribute attribute82) {
        this.attribute82 = attribute82;
    }

    public AssetAttribute getAttribute83() {
        return this.attribute83;
    }

    public void setAttribute83(AssetAttribute attribute83) {
        this.attribute83 = attribute83;
    }

    public AssetAttribute getAttribute84() {
        return this.attribute84;
    }

    public void setAttribute84(AssetAttribute attribute84) {
        this.attribute84 = attribute84;
    }

    public AssetAttribute getAttribute85() {
        return this.attribute85;
    }

    public void setAttribute85(AssetAttribute attribute85) {
        this.attribute85 = attribute85;
    }

    public AssetAttribute getAttribute86() {
        return this.attribute86;
    }

    public void setAttribute86(AssetAttribute attribute86) {
        this.attribute86 = attribute86;
    }

    public AssetAttribute getAttribute87() {
        return this.attribute87;
    }

    public void setAttribute87(AssetAttribute attribute87) {
        this.attribute87 = attribute87;
    }

    public AssetAttribute getAttribute88() {
        return this.attribute88;
    }

    public void setAttribute88(AssetAttribute attribute88) {
        this.attribute88 = attribute88;
    }

    public AssetAttribute getAttribute89() {
        return this.attribute89;
    }

    public void setAttribute89(AssetAttribute attribute89) {
        this.attribute89 = attribute89;
    }

    public AssetAttribute getAttribute90() {
        return this.attribute90;
    }

    public void setAttribute90(AssetAttribute attribute90) {
        this.attribute90 = attribute90;
    }

    public AssetAttribute getAttribute91() {
        return this.attribute91;
    }

    public void setAttribute91(AssetAttribute attribute91) {
        this.attribute91 = attribute91;
    }

    public AssetAttribute getAttribute92() {
        return this.attribute92;
    }

    public void setAttribute92(AssetAttribute attribute92) {
        this.attribute92 = attribute92;
    }

    public AssetAttribute getAttribute93() {
        return this.attribute93;
    }

    public void setAttribute93(AssetAttribute attribute93) {
        this.attribute93 = attribute93;
    }

    public AssetAttribute getAttribute94() {
        return this.attribute94;
    }

    public void setAttribute94(AssetAttribute attribute94) {
        this.attribute94 = attribute94;
    }


	/**
	 * From here on, the getters read the field without this.; the name still resolves to the field
	 * because no parameter or local variable shadows it.
	 */
	public AssetAttribute getAttribute95() {
		return attribute95;
	}

	public void setAttribute95(AssetAttribute attribute95) {
		this.attribute95 = attribute95;
	}

	public AssetAttribute getAttribute96() {
		return attribute96;
	}

	public void setAttribute96(AssetAttribute attribute96) {
		this.attribute96 = attribute96;
	}

	public AssetAttribute getAttribute97() {
		return attribute97;
	}

	public void setAttribute97(AssetAttribute attribute97) {
		this.attribute97 = attribute97;
	}

	public AssetAttribute getAttribute98() {
		return attribute98;
	}

	public void setAttribute98(AssetAttribute attribute98) {
		this.attribute98 = attribute98;
	}

	public AssetAttribute getAttribute99() {
		return attribute99;
	}

	public void setAttribute99(AssetAttribute attribute99) {
		this.attribute99 = attribute99;
	}

	public AssetAttribute getAttribute100() {
		return attribute100;
	}

	public void setAttribute100(AssetAttribute attribute100) {
		this.attribute100 = attribute100;
	}

	public AssetAttribute getAttribute101() {
		return attribute101;
	}

	public void setAttribute101(AssetAttribute attribute101) {
		this.attribute101 = attribute101;
	}

	public AssetAttribute getAttribute102() {
		return attribute102;
	}

	public void setAttribute102(AssetAttribute attribute102) {
		this.attribute102 = attribute102;
	}

	public AssetAttribute getAttribute103() {
		return attribute103;
	}

	public void setAttribute103(AssetAttribute attribute103) {
		this.attribute103 = attribute103;
	}

	public AssetAttribute getAttribute104() {
		return attribute104;
	}

	public void setAttribute104(AssetAttribute attribute104) {
		this.attribute104 = attribute104;
	}

	public AssetAttribute getAttribute105() {
		return attribute105;
	}

	public void setAttribute105(AssetAttribute attribute105) {
		this.attribute105 = attribute105;
	}

	public AssetAttribute getAttribute106() {
		return attribute106;
	}

	public void setAttribute106(AssetAttribute attribute106) {
		this.attribute106 = attribute106;
	}

	public AssetAttribute getAttribute107() {
		return attribute107;
	}

	public void setAttribute107(AssetAttribute attribute107) {
		this.attribute107 = attribute107;
	}

	public AssetAttribute getAttribute108() {
		return attribute108;
	}

	public void setAttribute108(AssetAttribute attribute108) {
		this.attribute108 = attribute108;
	}

	public AssetAttribute getAttribute109() {
		return attribute109;
	}

	public void setAttribute109(AssetAttribute attribute109) {
		this.attribute109 = attribute109;
	}
	
	public AssetAttribute getAttribute110() {
		return attribute110;
	}

	public void setAttribute110(AssetAttribute attribute110) {
		this.attribute110 = attribute110;
	}

	public AssetAttribute getAttribute111() {
		return attribute111;
	}

	public void setAttribute111(AssetAttribute attribute111) {
		this.attribute111 = attribute111;
	}

	public AssetAttribute getAttribute112() {
		return attribute112;
	}

	public void setAttribute112(AssetAttribute attribute112) {
		this.attribute112 = attribute112;
	}

	public AssetAttribute getAttribute113() {
		return attribute113;
	}

	public void setAttribute113(AssetAttribute attribute113) {
		this.attribute113 = attribute113;
	}

	public AssetAttribute getAttribute114() {
		return attribute114;
	}

	public void setAttribute114(AssetAttribute attribute114) {
		this.attribute114 = attribute114;
	}

	public AssetAttribute getAttribute115() {
		return attribute115;
	}

	public void setAttribute115(AssetAttribute attribute115) {
		this.attribute115 = attribute115;
	}

	public AssetAttribute getAttribute116() {
		return attribute116;
	}

	public void setAttribute116(AssetAttribute attribute116) {
		this.attribute116 = attribute116;
	}

	public AssetAttribute getAttribute117() {
		return attribute117;
	}

	public void setAttribute117(AssetAttribute attribute117) {
		this.attribute117 = attribute117;
	}

	public AssetAttribute getAttribute118() {
		return attribute118;
	}

	public void setAttribute118(AssetAttribute attribute118) {
		this.attribute118 = attribute118;
	}

	public AssetAttribute getAttribute119() {
		return attribute119;
	}

	public void setAttribute119(AssetAttribute attribute119) {
		this.attribute119 = attribute119;
	}

	public AssetAttribute getAttribute120() {
		return attribute120;
	}

	public void setAttribute120(AssetAttribute attribute120) {
		this.attribute120 = attribute120;
	}

	public AssetAttribute getAttribute121() {
		return attribute121;
	}

	public void setAttribute121(AssetAttribute attribute121) {
		this.attribute121 = attribute121;
	}

	public AssetAttribute getAttribute122() {
		return attribute122;
	}

	public void setAttribute122(AssetAttribute attribute122) {
		this.attribute122 = attribute122;
	}

	public AssetAttribute getAttribute123() {
		return attribute123;
	}

	public void setAttribute123(AssetAttribute attribute123) {
		this.attribute123 = attribute123;
	}

	public AssetAttribute getAttribute124() {
		return attribute124;
	}

	public void setAttribute124(AssetAttribute attribute124) {
		this.attribute124 = attribute124;
	}
	
	public AssetAttribute getAttribute125() {
		return attribute125;
	}

	public void setAttribute125(AssetAttribute attribute125) {
		this.attribute125 = attribute125;
	}

	public AssetAttribute getAttribute126() {
		return attribute126;
	}

	public void setAttribute126(AssetAttribute attribute126) {
		this.attribute126 = attribute126;
	}

	public AssetAttribute getAttribute127() {
		return attribute127;
	}

	public void setAttribute127(AssetAttribute attribute127) {
		this.attribute127 = attribute127;
	}

	public AssetAttribute getAttribute128() {
		return attribute128;
	}

	public void setAttribute128(AssetAttribute attribute128) {
		this.attribute128 = attribute128;
	}

	public AssetAttribute getAttribute129() {
		return attribute129;
	}

	public void setAttribute129(AssetAttribute attribute129) {
		this.attribute129 = attribute129;
	}

	public AssetAttribute getAttribute130() {
		return attribute130;
	}

	public void setAttribute130(AssetAttribute attribute130) {
		this.attribute130 = attribute130;
	}

	public AssetAttribute getAttribute131() {
		return attribute131;
	}

	public void setAttribute131(AssetAttribute attribute131) {
		this.attribute131 = attribute131;
	}

	public AssetAttribute getAttribute132() {
		return attribute132;
	}

	public void setAttribute132(AssetAttribute attribute132) {
		this.attribute132 = attribute132;
	}

	public AssetAttribute getAttribute133() {
		return attribute133;
	}

	public void setAttribute133(AssetAttribute attribute133) {
		this.attribute133 = attribute133;
	}

	public AssetAttribute getAttribute134() {
		return attribute134;
	}

	public void setAttribute134(AssetAttribute attribute134) {
		this.attribute134 = attribute134;
	}

	public AssetAttribute getAttribute135() {
		return attribute135;
	}

	public void setAttribute135(AssetAttribute attribute135) {
		this.attribute135 = attribute135;
	}

	public AssetAttribute getAttribute136() {
		return attribute136;
	}

	public void setAttribute136(AssetAttribute attribute136) {
		this.attribute136 = attribute136;
	}

	public AssetAttribute getAttribute137() {
		return attribute137;
	}

	public void setAttribute137(AssetAttribute attribute137) {
		this.attribute137 = attribute137;
	}

	public AssetAttribute getAttribute138() {
		return attribute138;
	}

	public void setAttribute138(AssetAttribute attribute138) {
		this.attribute138 = attribute138;
	}

	public AssetAttribute getAttribute139() {
		return attribute139;
	}

	public void setAttribute139(AssetAttribute attribute139) {
		this.attribute139 = attribute139;
	}

	public AssetAttribute getAttribute140() {
		return attribute140;
	}

	public void setAttribute140(AssetAttribute attribute140) {
		this.attribute140 = attribute140;
	}

	public AssetAttribute getAttribute141() {
		return attribute141;
	}

	public void setAttribute141(AssetAttribute attribute141) {
		this.attribute141 = attribute141;
	}

	public AssetAttribute getAttribute142() {
		return attribute142;
	}

	public void setAttribute142(AssetAttribute attribute142) {
		this.attribute142 = attribute142;
	}

	public AssetAttribute getAttribute143() {
		return attribute143;
	}

	public void setAttribute143(AssetAttribute attribute143) {
		this.attribute143 = attribute143;
	}

	public AssetAttribute getAttribute144() {
		return attribute144;
	}

	public void setAttribute144(AssetAttribute attribute144) {
		this.attribute144 = attribute144;
	}

	public AssetAttribute getAttribute145() {
		return attribute145;
	}

	public void setAttribute145(AssetAttribute attribute145) {
		this.attribute145 = attribute145;
	}

	public AssetAttribute getAttribute146() {
		return attribute146;
	}

	public void setAttribute146(AssetAttribute attribute146) {
		this.attribute146 = attribute146;
	}

	public AssetAttribute getAttribute147() {
		return attribute147;
	}

	public void setAttribute147(AssetAttribute attribute147) {
		this.attribute147 = attribute147;
	}

	public AssetAttribute getAttribute148() {
		return attribute148;
	}

	public void setAttribute148(AssetAttribute attribute148) {
		this.attribute148 = attribute148;
	}

	public AssetAttribute getAttribute149() {
		return attribute149;
	}

	public void setAttribute149(AssetAttribute attribute149) {
		this.attribute149 = attribute149;
	}

	public AssetAttribute getAttribute150() {
		return attribute150;
	}

	public void setAttribute150(AssetAttribute attribute150) {
		this.attribute150 = attribute150;
	}

	public AssetAttribute getAttribute151() {
		return attribute151;
	}

	public void setAttribute151(AssetAttribute attribute151) {
		this.attribute151 = attribute151;
	}

	public AssetAttribute getAttribute152() {
		return attribute152;
	}

	public void setAttribute152(AssetAttribute attribute152) {
		this.attribute152 = attribute152;
	}

	public AssetAttribute getAttribute153() {
		return attribute153;
	}

	public void setAttribute153(AssetAttribute attribute153) {
		this.attribute153 = attribute153;
	}

	public AssetAttribute getAttribute154() {
		return attribute154;
	}

	public void setAttribute154(AssetAttribute attribute154) {
		this.attribute154 = attribute154;
	}

	public AssetAttribute getAttribute155() {
		return attribute155;
	}

	public void setAttribute155(AssetAttribute attribute155) {
		this.attribute155 = attribute155;
	}

	public AssetAttribute getAttribute156() {
		return attribute156;
	}

	public void setAttribute156(AssetAttribute attribute156) {
		this.attribute156 = attribute156;
	}

	public AssetAttribute getAttribute157() {
		return attribute157;
	}

	public void setAttribute157(AssetAttribute attribute157) {
		this.attribute157 = attribute157;
	}

	public AssetAttribute getAttribute158() {
		return attribute158;
	}

	public void setAttribute158(AssetAttribute attribute158) {
		this.attribute158 = attribute158;
	}

	public AssetAttribute getAttribute159() {
		return attribute159;
	}

	public void setAttribute159(AssetAttribute attribute159) {
		this.attribute159 = attribute159;
	}

	public AssetAttribute getAttribute160() {
		return attribute160;
	}

	public void setAttribute160(AssetAttribute attribute160) {
		this.attribute160 = attribute160;
	}

	public AssetAttribute getAttribute161() {
		return attribute161;
	}

	public void setAttribute161(AssetAttribute attribute161) {
		this.attribute161 = attribute161;
	}

	public AssetAttribute getAttribute162() {
		return attribute162;
	}

	public void setAttribute162(AssetAttribute attribute162) {
		this.attribute162 = attribute162;
	}

	public AssetAttribute getAttribute163() {
		return attribute163;
	}

	public void setAttribute163(AssetAttribute attribute163) {
		this.attribute163 = attribute163;
	}

	public AssetAttribute getAttribute164() {
		return attribute164;
	}

	public void setAttribute164(AssetAttribute attribute164) {
		this.attribute164 = attribute164;
	}

	public AssetAttribute getAttribute165() {
		return attribute165;
	}

	public void setAttribute165(AssetAttribute attribute165) {
		this.attribute165 = attribute165;
	}

	public AssetAttribute getAttribute166() {
		return attribute166;
	}

	public void setAttribute166(AssetAttribute attribute166) {
		this.attribute166 = attribute166;
	}

	public AssetAttribute getAttribute167() {
		return attribute167;
	}

	public void setAttribute167(AssetAttribute attribute167) {
		this.attribute167 = attribute167;
	}

	public AssetAttribute getAttribute168() {
		return attribute168;
	}

	public void setAttribute168(AssetAttribute attribute168) {
		this.attribute168 = attribute168;
	}

	public AssetAttribute getAttribute169() {
		return attribute169;
	}

	public void setAttribute169(AssetAttribute attribute169) {
		this.attribute169 = attribute169;
	}

	public AssetAttribute getAttribute170() {
		return attribute170;
	}

	public void setAttribute170(AssetAttribute attribute170) {
		this.attribute170 = attribute170;
	}

	public AssetAttribute getAttribute171() {
		return attribute171;
	}

	public void setAttribute171(AssetAttribute attribute171) {
		this.attribute171 = attribute171;
	}

	public AssetAttribute getAttribute172() {
		return attribute172;
	}

	public void setAttribute172(AssetAttribute attribute172) {
		this.attribute172 = attribute172;
	}

	public AssetAttribute getAttribute173() {
		return attribute173;
	}

	public void setAttribute173(AssetAttribute attribute173) {
		this.attribute173 = attribute173;
	}

	public AssetAttribute getAttribute174() {
		return attribute174;
	}

	public void setAttribute174(AssetAttribute attribute174) {
		this.attribute174 = attribute174;
	}

	public AssetAttribute getAttribute175() {
		return attribute175;
	}

	public void setAttribute175(AssetAttribute attribute175) {
		this.attribute175 = attribute175;
	}

	public AssetAttribute getAttribute176() {
		return attribute176;
	}

	public void setAttribute176(AssetAttribute attribute176) {
		this.attribute176 = attribute176;
	}

	public AssetAttribute getAttribute177() {
		return attribute177;
	}

	public void setAttribute177(AssetAttribute attribute177) {
		this.attribute177 = attribute177;
	}

	public AssetAttribute getAttribute178() {
		return attribute178;
	}

	public void setAttribute178(AssetAttribute attribute178) {
		this.attribute178 = attribute178;
	}

	public AssetAttribute getAttribute179() {
		return attribute179;
	}

	public void setAttribute179(AssetAttribute attribute179) {
		this.attribute179 = attribute179;
	}

	public AssetAttribute getAttribute180() {
		return attribute180;
	}

	public void setAttribute180(AssetAttribute attribute180) {
		this.attribute180 = attribute180;
	}

	public AssetAttribute getAttribute181() {
		return attribute181;
	}

	public void setAttribute181(AssetAttribute attribute181) {
		this.attribute181 = attribute181;
	}

	public AssetAttribute getAttribute182() {
		return attribute182;
	}

	public void setAttribute182(AssetAttribute attribute182) {
		this.attribute182 = attribute182;
	}

	public AssetAttribute getAttribute183() {
		return attribute183;
	}

	public void setAttribute183(AssetAttribute attribute183) {
		this.attribute183 = attribute183;
	}

	public AssetAttribute getAttribute184() {
		return attribute184;
	}

	public void setAttribute184(AssetAttribute attribute184) {
		this.attribute184 = attribute184;
	}

	public AssetAttribute getAttribute185() {
		return attribute185;
	}

	public void setAttribute185(AssetAttribute attribute185) {
		this.attribute185 = attribute185;
	}

	public AssetAttribute getAttribute186() {
		return attribute186;
	}

	public void setAttribute186(AssetAttribute attribute186) {
		this.attribute186 = attribute186;
	}

	public AssetAttribute getAttribute187() {
		return attribute187;
	}

	public void setAttribute187(AssetAttribute attribute187) {
		this.attribute187 = attribute187;
	}

	public AssetAttribute getAttribute188() {
		return attribute188;
	}

	public void setAttribute188(AssetAttribute attribute188) {
		this.attribute188 = attribute188;
	}

	public AssetAttribute getAttribute189() {
		return attribute189;
	}

    public void setAttribute189(AssetAttribute attribute189) {
        this.attribute189 = attribute189;
    }

    public AssetAttribute getAttribute190() {
        return attribute190;
    }

    public void setAttribute190(AssetAttribute attribute190) {
        this.attribute190 = attribute190;
    }

    public AssetAttribute getAttribute191() {
        return attribute191;
    }

    public void setAttribute191(AssetAttribute attribute191) {
        this.attribute191 = attribute191;
    }

    public AssetAttribute getAttribute192() {
        return attribute192;
    }

    public void setAttribute192(AssetAttribute attribute192) {
        this.attribute192 = attribute192;
    }

    public AssetAttribute getAttribute193() {
        return attribute193;
    }

    public void setAttribute193(AssetAttribute attribute193) {
        this.attribute193 = attribute193;
    }

    public AssetAttribute getAttribute194() {
        return attribute194;
    }

    public void setAttribute194(AssetAttribute attribute194) {
        this.attribute194 = attribute194;
    }

    public AssetAttribute getAttribute195() {
        return attribute195;
    }

    public void setAttribute195(AssetAttribute attribute195) {
        this.attribute195 = attribute195;
    }

    public AssetAttribute getAttribute196() {
        return attribute196;
    }

    public void setAttribute196(AssetAttribute attribute196) {
        this.attribute196 = attribute196;
    }

    public AssetAttribute getAttribute197() {
        return attribute197;
    }

    public void setAttribute197(AssetAttribute attribute197) {
        this.attribute197 = attribute197;
    }

    public AssetAttribute getAttribute198() {
        return attribute198;
    }

    public void setAttribute198(AssetAttribute attribute198) {
        this.attribute198 = attribute198;
    }

    public AssetAttribute getAttribute199() {
        return attribute199;
    }

    public void setAttribute199(AssetAttribute attribute199) {
        this.attribute199 = attribute199;
    }

    public AssetAttribute getAttribute200() {
        return attribute200;
    }

    public void setAttribute200(AssetAttribute attribute200) {
        this.attribute200 = attribute200;
    }

    public AssetAttribute getAttribute201() {
        return attribute201;
    }

    public void setAttribute201(AssetAttribute attribute201) {
        this.attribute201 = attribute201;
    }

    public AssetAttribute getAttribute202() {
        return attribute202;
    }

    public void setAttribute202(AssetAttribute attribute202) {
        this.attribute202 = attribute202;
    }

    public AssetAttribute getAttribute203() {
        return attribute203;
    }

    public void setAttribute203(AssetAttribute attribute203) {
        this.attribute203 = attribute203;
    }

    public AssetAttribute getAttribute204() {
        return attribute204;
    }

    public void setAttribute204(AssetAttribute attribute204) {
        this.attribute204 = attribute204;
    }

    public AssetAttribute getAttribute205() {
        return attribute205;
    }

    public void setAttribute205(AssetAttribute attribute205) {
        this.attribute205 = attribute205;
    }

    public AssetAttribute getAttribute206() {
        return attribute206;
    }

    public void setAttribute206(AssetAttribute attribute206) {
        this.attribute206 = attribute206;
    }

    public AssetAttribute getAttribute207() {
        return attribute207;
    }

    public void setAttribute207(AssetAttribute attribute207) {
        this.attribute207 = attribute207;
    }

    public AssetAttribute getAttribute208() {
        return attribute208;
    }

    public void setAttribute208(AssetAttribute attribute208) {
        this.attribute208 = attribute208;
    }

    public AssetAttribute getAttribute209() {
        return attribute209;
    }

    public void setAttribute209(AssetAttribute attribute209) {
        this.attribute209 = attribute209;
    }

    public AssetAttribute getAttribute210() {
        return attribute210;
    }

    public void setAttribute210(AssetAttribute attribute210) {
        this.attribute210 = attribute210;
    }

    public AssetAttribute getAttribute211() {
        return attribute211;
    }

    public void setAttribute211(AssetAttribute attribute211) {
        this.attribute211 = attribute211;
    }

    public AssetAttribute getAttribute212() {
        return attribute212;
    }

    public void setAttribute212(AssetAttribute attribute212) {
        this.attribute212 = attribute212;
    }

    public AssetAttribute getAttribute213() {
        return attribute213;
    }

    public void setAttribute213(AssetAttribute attribute213) {
        this.attribute213 = attribute213;
    }

    public AssetAttribute getAttribute214() {
        return attribute214;
    }

    public void setAttribute214(AssetAttribute attribute214) {
        this.attribute214 = attribute214;
    }

    public AssetAttribute getAttribute215() {
        return attribute215;
    }

    public void setAttribute215(AssetAttribute attribute215) {
        this.attribute215 = attribute215;
    }

    public AssetAttribute getAttribute216() {
        return attribute216;
    }

    public void setAttribute216(AssetAttribute attribute216) {
        this.attribute216 = attribute216;
    }

    public AssetAttribute getAttribute217() {
        return attribute217;
    }

    public void setAttribute217(AssetAttribute attribute217) {
        this.attribute217 = attribute217;
    }

    public AssetAttribute getAttribute218() {
        return attribute218;
    }

    public void setAttribute218(AssetAttribute attribute218) {
        this.attribute218 = attribute218;
    }

    public AssetAttribute getAttribute219() {
        return attribute219;
    }

    public void setAttribute219(AssetAttribute attribute219) {
        this.attribute219 = attribute219;
    }

    public AssetAttribute getAttribute220() {
        return attribute220;
    }

    public void setAttribute220(AssetAttribute attribute220) {
        this.attribute220 = attribute220;
    }

    public AssetAttribute getAttribute221() {
        return attribute221;
    }

    public void setAttribute221(AssetAttribute attribute221) {
        this.attribute221 = attribute221;
    }

    public AssetAttribute getAttribute222() {
        return attribute222;
    }

    public void setAttribute222(AssetAttribute attribute222) {
        this.attribute222 = attribute222;
    }

    public AssetAttribute getAttribute223() {
        return attribute223;
    }

    public void setAttribute223(AssetAttribute attribute223) {
        this.attribute223 = attribute223;
    }

    public AssetAttribute getAttribute224() {
        return attribute224;
    }

    public void setAttribute224(AssetAttribute attribute224) {
        this.attribute224 = attribute224;
    }

    public AssetAttribute getAttribute225() {
        return attribute225;
    }

    public void setAttribute225(AssetAttribute attribute225) {
        this.attribute225 = attribute225;
    }

    public AssetAttribute getAttribute226() {
        return attribute226;
    }

    public void setAttribute226(AssetAttribute attribute226) {
        this.attribute226 = attribute226;
    }

    public AssetAttribute getAttribute227() {
        return attribute227;
    }

    public void setAttribute227(AssetAttribute attribute227) {
        this.attribute227 = attribute227;
    }

    public AssetAttribute getAttribute228() {
        return attribute228;
    }

    public void setAttribute228(AssetAttribute attribute228) {
        this.attribute228 = attribute228;
    }

    public AssetAttribute getAttribute229() {
        return attribute229;
    }

    public void setAttribute229(AssetAttribute attribute229) {
        this.attribute229 = attribute229;
    }

    public AssetAttribute getAttribute230() {
        return attribute230;
    }

    public void setAttribute230(AssetAttribute attribute230) {
        this.attribute230 = attribute230;
    }

    public AssetAttribute getAttribute231() {
        return attribute231;
    }

    public void setAttribute231(AssetAttribute attribute231) {
        this.attribute231 = attribute231;
    }

    public AssetAttribute getAttribute232() {
        return attribute232;
    }

    public void setAttribute232(AssetAttribute attribute232) {
        this.attribute232 = attribute232;
    }

    public AssetAttribute getAttribute233() {
        return attribute233;
    }

    public void setAttribute233(AssetAttribute attribute233) {
        this.attribute233 = attribute233;
    }

    public AssetAttribute getAttribute234() {
        return attribute234;
    }

    public void setAttribute234(AssetAttribute attribute234) {
        this.attribute234 = attribute234;
    }

    public AssetAttribute getAttribute235() {
        return attribute235;
    }

    public void setAttribute235(AssetAttribute attribute235) {
        this.attribute235 = attribute235;
    }

    public AssetAttribute getAttribute236() {
        return attribute236;
    }

    public void setAttribute236(AssetAttribute attribute236) {
        this.attribute236 = attribute236;
    }

    public AssetAttribute getAttribute237() {
        return attribute237;
    }

    public void setAttribute237(AssetAttribute attribute237) {
        this.attribute237 = attribute237;
    }

    public AssetAttribute getAttribute238() {
        return attribute238;
    }

    public void setAttribute238(AssetAttribute attribute238) {
        this.attribute238 = attribute238;
    }

    public AssetAttribute getAttribute239() {
        return attribute239;
    }

    public void setAttribute239(AssetAttribute attribute239) {
        this.attribute239 = attribute239;
    }

    public AssetAttribute getAttribute240() {
        return attribute240;
    }

    public void setAttribute240(AssetAttribute attribute240) {
        this.attribute240 = attribute240;
    }

    public AssetAttribute getAttribute241() {
        return attribute241;
    }

    public void setAttribute241(AssetAttribute attribute241) {
        this.attribute241 = attribute241;
    }

    public AssetAttribute getAttribute242() {
        return attribute242;
    }

    public void setAttribute242(AssetAttribute attribute242) {
        this.attribute242 = attribute242;
    }

    public AssetAttribute getAttribute243() {
        return attribute243;
    }

    public void setAttribute243(AssetAttribute attribute243) {
        this.attribute243 = attribute243;
    }

    public AssetAttribute getAttribute244() {
        return attribute244;
    }

    public void setAttribute244(AssetAttribute attribute244) {
        this.attribute244 = attribute244;
    }

    public AssetAttribute getAttribute245() {
        return attribute245;
    }

    public void setAttribute245(AssetAttribute attribute245) {
        this.attribute245 = attribute245;
    }

    public AssetAttribute getAttribute246() {
        return attribute246;
    }

    public void setAttribute246(AssetAttribute attribute246) {
        this.attribute246 = attribute246;
    }

    public AssetAttribute getAttribute247() {
        return attribute247;
    }

    public void setAttribute247(AssetAttribute attribute247) {
        this.attribute247 = attribute247;
    }

    public AssetAttribute getAttribute248() {
        return attribute248;
    }

    public void setAttribute248(AssetAttribute attribute248) {
        this.attribute248 = attribute248;
    }

    public AssetAttribute getAttribute249() {
        return attribute249;
    }

    public void setAttribute249(AssetAttribute attribute249) {
        this.attribute249 = attribute249;
    }

    public AssetAttribute getAttribute250() {
        return attribute250;
    }

    public void setAttribute250(AssetAttribute attribute250) {
        this.attribute250 = attribute250;
    }

    public AssetAttribute getAttribute251() {
        return attribute251;
    }

    public void setAttribute251(AssetAttribute attribute251) {
        this.attribute251 = attribute251;
    }

    public AssetAttribute getAttribute252() {
        return attribute252;
    }

    public void setAttribute252(AssetAttribute attribute252) {
        this.attribute252 = attribute252;
    }

    public AssetAttribute getAttribute253() {
        return attribute253;
    }

    public void setAttribute253(AssetAttribute attribute253) {
        this.attribute253 = attribute253;
    }

    public AssetAttribute getAttribute254() {
        return attribute254;
    }

    public void setAttribute254(AssetAttribute attribute254) {
        this.attribute254 = attribute254;
    }

    public AssetAttribute getAttribute255() {
        return attribute255;
    }

    public void setAttribute255(AssetAttribute attribute255) {
        this.attribute255 = attribute255;
    }

    public AssetAttribute getAttribute256() {
        return attribute256;
    }

    public void setAttribute256(AssetAttribute attribute256) {
        this.attribute256 = attribute256;
    }

    public AssetAttribute getAttribute257() {
        return attribute257;
    }

    public void setAttribute257(AssetAttribute attribute257) {
        this.attribute257 = attribute257;
    }

    public AssetAttribute getAttribute258() {
        return attribute258;
    }

    public void setAttribute258(AssetAttribute attribute258) {
        this.attribute258 = attribute258;
    }

    public AssetAttribute getAttribute259() {
        return attribute259;
    }

    public void setAttribute259(AssetAttribute attribute259) {
        this.attribute259 = attribute259;
    }

    public AssetAttribute getAttribute260() {
        return attribute260;
    }

    public void setAttribute260(AssetAttribute attribute260) {
        this.attribute260 = attribute260;
    }

    public AssetAttribute getAttribute261() {
        return attribute261;
    }

    public void setAttribute261(AssetAttribute attribute261) {
        this.attribute261 = attribute261;
    }

    public AssetAttribute getAttribute262() {
        return attribute262;
    }

    public void setAttribute262(AssetAttribute attribute262) {
        this.attribute262 = attribute262;
    }

    public AssetAttribute getAttribute263() {
        return attribute263;
    }

    public void setAttribute263(AssetAttribute attribute263) {
        this.attribute263 = attribute263;
    }

    public AssetAttribute getAttribute264() {
        return attribute264;
    }

    public void setAttribute264(AssetAttribute attribute264) {
        this.attribute264 = attribute264;
    }

    public AssetAttribute getAttribute265() {
        return attribute265;
    }

    public void setAttribute265(AssetAttribute attribute265) {
        this.attribute265 = attribute265;
    }

    public AssetAttribute getAttribute266() {
        return attribute266;
    }

    public void setAttribute266(AssetAttribute attribute266) {
        this.attribute266 = attribute266;
    }

    public AssetAttribute getAttribute267() {
        return attribute267;
    }

    public void setAttribute267(AssetAttribute attribute267) {
        this.attribute267 = attribute267;
    }

    public AssetAttribute getAttribute268() {
        return attribute268;
    }

    public void setAttribute268(AssetAttribute attribute268) {
        this.attribute268 = attribute268;
    }

    public AssetAttribute getAttribute269() {
        return attribute269;
    }

    public void setAttribute269(AssetAttribute attribute269) {
        this.attribute269 = attribute269;
    }

    public AssetAttribute getAttribute270() {
        return attribute270;
    }

    public void setAttribute270(AssetAttribute attribute270) {
        this.attribute270 = attribute270;
    }

    public AssetAttribute getAttribute271() {
        return attribute271;
    }

    public void setAttribute271(AssetAttribute attribute271) {
        this.attribute271 = attribute271;
    }

    public AssetAttribute getAttribute272() {
        return attribute272;
    }

    public void setAttribute272(AssetAttribute attribute272) {
        this.attribute272 = attribute272;
    }

    public AssetAttribute getAttribute273() {
        return attribute273;
    }

    public void setAttribute273(AssetAttribute attribute273) {
        this.attribute273 = attribute273;
    }

    public AssetAttribute getAttribute274() {
        return attribute274;
    }

    public void setAttribute274(AssetAttribute attribute274) {
        this.attribute274 = attribute274;
    }

    public AssetAttribute getAttribute275() {
        return attribute275;
    }

    public void setAttribute275(AssetAttribute attribute275) {
        this.attribute275 = attribute275;
    }

    public AssetAttribute getAttribute276() {
        return attribute276;
    }

    public void setAttribute276(AssetAttribute attribute276) {
        this.attribute276 = attribute276;
    }

    public AssetAttribute getAttribute277() {
        return attribute277;
    }

    public void setAttribute277(AssetAttribute attribute277) {
        this.attribute277 = attribute277;
    }

    public AssetAttribute getAttribute278() {
        return attribute278;
    }

    public void setAttribute278(AssetAttribute attribute278) {
        this.attribute278 = attribute278;
    }

    public AssetAttribute getAttribute279() {
        return attribute279;
    }

    public void setAttribute279(AssetAttribute attribute279) {
        this.attribute279 = attribute279;
    }

    public AssetAttribute getAttribute280() {
        return attribute280;
    }

    public void setAttribute280(AssetAttribute attribute280) {
        this.attribute280 = attribute280;
    }

    public AssetAttribute getAttribute281() {
        return attribute281;
    }

    public void setAttribute281(AssetAttribute attribute281) {
        this.attribute281 = attribute281;
    }

    public AssetAttribute getAttribute282() {
        return attribute282;
    }

    public void setAttribute282(AssetAttribute attribute282) {
        this.attribute282 = attribute282;
    }

    public AssetAttribute getAttribute283() {
        return attribute283;
    }

    public void setAttribute283(AssetAttribute attribute283) {
        this.attribute283 = attribute283;
    }

    public AssetAttribute getAttribute284() {
        return attribute284;
    }

    public void setAttribute284(AssetAttribute attribute284) {
        this.attribute284 = attribute284;
    }

    public AssetAttribute getAttribute285() {
        return attribute285;
    }

    public void setAttribute285(AssetAttribute attribute285) {
        this.attribute285 = attribute285;
    }

    public AssetAttribute getAttribute286() {
        return attribute286;
    }

    public void setAttribute286(AssetAttribute attribute286) {
        this.attribute286 = attribute286;
    }

    public AssetAttribute getAttribute287() {
        return attribute287;
    }

    public void setAttribute287(AssetAttribute attribute287) {
        this.attribute287 = attribute287;
    }

    public AssetAttribute getAttribute288() {
        return attribute288;
    }

    public void setAttribute288(AssetAttribute attribute288) {
        this.attribute288 = attribute288;
    }

    public AssetAttribute getAttribute289() {
        return attribute289;
    }

    public void setAttribute289(AssetAttribute attribute289) {
        this.attribute289 = attribute289;
    }

    public AssetAttribute getAttribute290() {
        return attribute290;
    }

    public void setAttribute290(AssetAttribute attribute290) {
        this.attribute290 = attribute290;
    }

    public AssetAttribute getAttribute291() {
        return attribute291;
    }

    public void setAttribute291(AssetAttribute attribute291) {
        this.attribute291 = attribute291;
    }

    public AssetAttribute getAttribute292() {
        return attribute292;
    }

    public void setAttribute292(AssetAttribute attribute292) {
        this.attribute292 = attribute292;
    }

    public AssetAttribute getAttribute293() {
        return attribute293;
    }

    public void setAttribute293(AssetAttribute attribute293) {
        this.attribute293 = attribute293;
    }

    public AssetAttribute getAttribute294() {
        return attribute294;
    }

    public void setAttribute294(AssetAttribute attribute294) {
        this.attribute294 = attribute294;
    }

    public AssetAttribute getAttribute295() {
        return attribute295;
    }

    public void setAttribute295(AssetAttribute attribute295) {
        this.attribute295 = attribute295;
    }

    public AssetAttribute getAttribute296() {
        return attribute296;
    }

    public void setAttribute296(AssetAttribute attribute296) {
        this.attribute296 = attribute296;
    }

    public AssetAttribute getAttribute297() {
        return attribute297;
    }

    public void setAttribute297(AssetAttribute attribute297) {
        this.attribute297 = attribute297;
    }

    public AssetAttribute getAttribute298() {
        return attribute298;
    }

    public void setAttribute298(AssetAttribute attribute298) {
        this.attribute298 = attribute298;
    }

    public AssetAttribute getAttribute299() {
        return attribute299;
    }

    public void setAttribute299(AssetAttribute attribute299) {
        this.attribute299 = attribute299;
    }

    public AssetAttribute getAttribute300() {
        return attribute300;
    }

    public void setAttribute300(AssetAttribute attribute300) {
        this.attribute300 = attribute300;
    }

    public AssetAttribute getAttribute301() {
        return attribute301;
    }

    public void setAttribute301(AssetAttribute attribute301) {
        this.attribute301 = attribute301;
    }

    public AssetAttribute getAttribute302() {
        return attribute302;
    }

    public void setAttribute302(AssetAttribute attribute302) {
        this.attribute302 = attribute302;
    }

    public AssetAttribute getAttribute303() {
        return attribute303;
    }

    public void setAttribute303(AssetAttribute attribute303) {
        this.attribute303 = attribute303;
    }

    public AssetAttribute getAttribute304() {
        return attribute304;
    }

    public void setAttribute304(AssetAttribute attribute304) {
        this.attribute304 = attribute304;
    }

    public AssetAttribute getAttribute305() {
        return attribute305;
    }

    public void setAttribute305(AssetAttribute attribute305) {
        this.attribute305 = attribute305;
    }

    public AssetAttribute getAttribute306() {
        return attribute306;
    }

    public void setAttribute306(AssetAttribute attribute306) {
        this.attribute306 = attribute306;
    }

    public AssetAttribute getAttribute307() {
        return attribute307;
    }

    public void setAttribute307(AssetAttribute attribute307) {
        this.attribute307 = attribute307;
    }

    public AssetAttribute getAttribute308() {
        return attribute308;
    }

    public void setAttribute308(AssetAttribute attribute308) {
        this.attribute308 = attribute308;
    }

    public AssetAttribute getAttribute309() {
        return attribute309;
    }

    public void setAttribute309(AssetAttribute attribute309) {
        this.attribute309 = attribute309;
    }

    public AssetAttribute getAttribute310() {
        return attribute310;
    }

    public void setAttribute310(AssetAttribute attribute310) {
        this.attribute310 = attribute310;
    }

    public AssetAttribute getAttribute311() {
        return attribute311;
    }

    public void setAttribute311(AssetAttribute attribute311) {
        this.attribute311 = attribute311;
    }

    public AssetAttribute getAttribute312() {
        return attribute312;
    }

    public void setAttribute312(AssetAttribute attribute312) {
        this.attribute312 = attribute312;
    }

    public AssetAttribute getAttribute313() {
        return attribute313;
    }

    public void setAttribute313(AssetAttribute attribute313) {
        this.attribute313 = attribute313;
    }

    public AssetAttribute getAttribute314() {
        return attribute314;
    }

    public void setAttribute314(AssetAttribute attribute314) {
        this.attribute314 = attribute314;
    }

    public AssetAttribute getAttribute315() {
        return attribute315;
    }

    public void setAttribute315(AssetAttribute attribute315) {
        this.attribute315 = attribute315;
    }

    public AssetAttribute getAttribute316() {
        return attribute316;
    }

    public void setAttribute316(AssetAttribute attribute316) {
        this.attribute316 = attribute316;
    }

    public AssetAttribute getAttribute317() {
        return attribute317;
    }

    public void setAttribute317(AssetAttribute attribute317) {
        this.attribute317 = attribute317;
    }

    public AssetAttribute getAttribute318() {
        return attribute318;
    }

    public void setAttribute318(AssetAttribute attribute318) {
        this.attribute318 = attribute318;
    }

    public AssetAttribute getAttribute319() {
        return attribute319;
    }

    public void setAttribute319(AssetAttribute attribute319) {
        this.attribute319 = attribute319;
    }

    public AssetAttribute getAttribute320() {
        return attribute320;
    }

    public void setAttribute320(AssetAttribute attribute320) {
        this.attribute320 = attribute320;
    }

    public AssetAttribute getAttribute321() {
        return attribute321;
    }

    public void setAttribute321(AssetAttribute attribute321) {
        this.attribute321 = attribute321;
    }

    public AssetAttribute getAttribute322() {
        return attribute322;
    }

    public void setAttribute322(AssetAttribute attribute322) {
        this.attribute322 = attribute322;
    }

    public AssetAttribute getAttribute323() {
        return attribute323;
    }

    public void setAttribute323(AssetAttribute attribute323) {
        this.attribute323 = attribute323;
    }

    public AssetAttribute getAttribute324() {
        return attribute324;
    }

    public void setAttribute324(AssetAttribute attribute324) {
        this.attribute324 = attribute324;
    }

    public AssetAttribute getAttribute325() {
        return attribute325;
    }

    public void setAttribute325(AssetAttribute attribute325) {
        this.attribute325 = attribute325;
    }

    public AssetAttribute getAttribute326() {
        return attribute326;
    }

    public void setAttribute326(AssetAttribute attribute326) {
        this.attribute326 = attribute326;
    }

    public AssetAttribute getAttribute327() {
        return attribute327;
    }

    public void setAttribute327(AssetAttribute attribute327) {
        this.attribute327 = attribute327;
    }

    public AssetAttribute getAttribute328() {
        return attribute328;
    }

    public void setAttribute328(AssetAttribute attribute328) {
        this.attribute328 = attribute328;
    }

    public AssetAttribute getAttribute329() {
        return attribute329;
    }

    public void setAttribute329(AssetAttribute attribute329) {
        this.attribute329 = attribute329;
    }

    public AssetAttribute getAttribute330() {
        return attribute330;
    }

    public void setAttribute330(AssetAttribute attribute330) {
        this.attribute330 = attribute330;
    }

    public AssetAttribute getAttribute331() {
        return attribute331;
    }

    public void setAttribute331(AssetAttribute attribute331) {
        this.attribute331 = attribute331;
    }

    public AssetAttribute getAttribute332() {
        return attribute332;
    }

    public void setAttribute332(AssetAttribute attribute332) {
        this.attribute332 = attribute332;
    }

    public AssetAttribute getAttribute333() {
        return attribute333;
    }

    public void setAttribute333(AssetAttribute attribute333) {
        this.attribute333 = attribute333;
    }

    public AssetAttribute getAttribute334() {
        return attribute334;
    }

    public void setAttribute334(AssetAttribute attribute334) {
        this.attribute334 = attribute334;
    }

    public AssetAttribute getAttribute335() {
        return attribute335;
    }

    public void setAttribute335(AssetAttribute attribute335) {
        this.attribute335 = attribute335;
    }

    public AssetAttribute getAttribute336() {
        return attribute336;
    }

    public void setAttribute336(AssetAttribute attribute336) {
        this.attribute336 = attribute336;
    }

    public AssetAttribute getAttribute337() {
        return attribute337;
    }

    public void setAttribute337(AssetAttribute attribute337) {
        this.attribute337 = attribute337;
    }

    public AssetAttribute getAttribute338() {
        return attribute338;
    }

    public void setAttribute338(AssetAttribute attribute338) {
        this.attribute338 = attribute338;
    }

    public AssetAttribute getAttribute339() {
        return attribute339;
    }

    public void setAttribute339(AssetAttribute attribute339) {
        this.attribute339 = attribute339;
    }

    public AssetAttribute getAttribute340() {
        return attribute340;
    }

    public void setAttribute340(AssetAttribute attribute340) {
        this.attribute340 = attribute340;
    }

    public AssetAttribute getAttribute341() {
        return attribute341;
    }

    public void setAttribute341(AssetAttribute attribute341) {
        this.attribute341 = attribute341;
    }

    public AssetAttribute getAttribute342() {
        return attribute342;
    }

    public void setAttribute342(AssetAttribute attribute342) {
        this.attribute342 = attribute342;
    }

    public AssetAttribute getAttribute343() {
        return attribute343;
    }

    public void setAttribute343(AssetAttribute attribute343) {
        this.attribute343 = attribute343;
    }

    public AssetAttribute getAttribute344() {
        return attribute344;
    }

    public void setAttribute344(AssetAttribute attribute344) {
        this.attribute344 = attribute344;
    }

    public AssetAttribute getAttribute345() {
        return attribute345;
    }

    public void setAttribute345(AssetAttribute attribute345) {
        this.attribute345 = attribute345;
    }

    public AssetAttribute getAttribute346() {
        return attribute346;
    }

    public void setAttribute346(AssetAttribute attribute346) {
        this.attribute346 = attribute346;
    }

    public AssetAttribute getAttribute347() {
        return attribute347;
    }

    public void setAttribute347(AssetAttribute attribute347) {
        this.attribute347 = attribute347;
    }

    public AssetAttribute getAttribute348() {
        return attribute348;
    }

    public void setAttribute348(AssetAttribute attribute348) {
        this.attribute348 = attribute348;
    }

    public AssetAttribute getAttribute349() {
        return attribute349;
    }

    public void setAttribute349(AssetAttribute attribute349) {
        this.attribute349 = attribute349;
    }

    public AssetAttribute getAttribute350() {
        return attribute350;
    }

    public void setAttribute350(AssetAttribute attribute350) {
        this.attribute350 = attribute350;
    }

    public AssetAttribute getAttribute351() {
        return attribute351;
    }

    public void setAttribute351(AssetAttribute attribute351) {
        this.attribute351 = attribute351;
    }

    public AssetAttribute getAttribute352() {
        return attribute352;
    }

    public void setAttribute352(AssetAttribute attribute352) {
        this.attribute352 = attribute352;
    }

    public AssetAttribute getAttribute353() {
        return attribute353;
    }

    public void setAttribute353(AssetAttribute attribute353) {
        this.attribute353 = attribute353;
    }

    public AssetAttribute getAttribute354() {
        return attribute354;
    }

    public void setAttribute354(AssetAttribute attribute354) {
        this.attribute354 = attribute354;
    }

    public AssetAttribute getAttribute355() {
        return attribute355;
    }

    public void setAttribute355(AssetAttribute attribute355) {
        this.attribute355 = attribute355;
    }

    public AssetAttribute getAttribute356() {
        return attribute356;
    }

    public void setAttribute356(AssetAttribute attribute356) {
        this.attribute356 = attribute356;
    }

    public AssetAttribute getAttribute357() {
        return attribute357;
    }

    public void setAttribute357(AssetAttribute attribute357) {
        this.attribute357 = attribute357;
    }

    public AssetAttribute getAttribute358() {
        return attribute358;
    }

    public void setAttribute358(AssetAttribute attribute358) {
        this.attribute358 = attribute358;
    }

    public AssetAttribute getAttribute359() {
        return attribute359;
    }

    public void setAttribute359(AssetAttribute attribute359) {
        this.attribute359 = attribute359;
    }

    public AssetAttribute getAttribute360() {
        return attribute360;
    }

    public void setAttribute360(AssetAttribute attribute360) {
        this.attribute360 = attribute360;
    }

    public AssetAttribute getAttribute361() {
        return attribute361;
    }

    public void setAttribute361(AssetAttribute attribute361) {
        this.attribute361 = attribute361;
    }

    public AssetAttribute getAttribute362() {
        return attribute362;
    }

    public void setAttribute362(AssetAttribute attribute362) {
        this.attribute362 = attribute362;
    }

    public AssetAttribute getAttribute363() {
        return attribute363;
    }

    public void setAttribute363(AssetAttribute attribute363) {
        this.attribute363 = attribute363;
    }

    public AssetAttribute getAttribute364() {
        return attribute364;
    }

    public void setAttribute364(AssetAttribute attribute364) {
        this.attribute364 = attribute364;
    }

    public AssetAttribute getAttribute365() {
        return attribute365;
    }

    public void setAttribute365(AssetAttribute attribute365) {
        this.attribute365 = attribute365;
    }

    public AssetAttribute getAttribute366() {
        return attribute366;
    }

    public void setAttribute366(AssetAttribute attribute366) {
        this.attribute366 = attribute366;
    }

    public AssetAttribute getAttribute367() {
        return attribute367;
    }

    public void setAttribute367(AssetAttribute attribute367) {
        this.attribute367 = attribute367;
    }

    public AssetAttribute getAttribute368() {
        return attribute368;
    }

    public void setAttribute368(AssetAttribute attribute368) {
        this.attribute368 = attribute368;
    }

    public AssetAttribute getAttribute369() {
        return attribute369;
    }

    public void setAttribute369(AssetAttribute attribute369) {
        this.attribute369 = attribute369;
    }

    public AssetAttribute getAttribute370() {
        return attribute370;
    }

    public void setAttribute370(AssetAttribute attribute370) {
        this.attribute370 = attribute370;
    }

    public AssetAttribute getAttribute371() {
        return attribute371;
    }

    public void setAttribute371(AssetAttribute attribute371) {
        this.attribute371 = attribute371;
    }

    public AssetAttribute getAttribute372() {
        return attribute372;
    }

    public void setAttribute372(AssetAttribute attribute372) {
        this.attribute372 = attribute372;
    }

    public AssetAttribute getAttribute373() {
        return attribute373;
    }

    public void setAttribute373(AssetAttribute attribute373) {
        this.attribute373 = attribute373;
    }

    public AssetAttribute getAttribute374() {
        return attribute374;
    }

    public void setAttribute374(AssetAttribute attribute374) {
        this.attribute374 = attribute374;
    }

    public AssetAttribute getAttribute375() {
        return attribute375;
    }

    public void setAttribute375(AssetAttribute attribute375) {
        this.attribute375 = attribute375;
    }

    public AssetAttribute getAttribute376() {
        return attribute376;
    }

    public void setAttribute376(AssetAttribute attribute376) {
        this.attribute376 = attribute376;
    }

    public AssetAttribute getAttribute377() {
        return attribute377;
    }

    public void setAttribute377(AssetAttribute attribute377) {
        this.attribute377 = attribute377;
    }

    public AssetAttribute getAttribute378() {
        return attribute378;
    }

	public void setAttribute378(AssetAttribute attribute378) {
		this.attribute378 = attribute378;
	}

	public AssetAttribute getAttribute379() {
		return attribute379;
	}

	public void setAttribute379(AssetAttribute attribute379) {
		this.attribute379 = attribute379;
	}

	public AssetAttribute getAttribute380() {
		return attribute380;
	}

	public void setAttribute380(AssetAttribute attribute380) {
		this.attribute380 = attribute380;
	}

	public AssetAttribute getAttribute381() {
		return attribute381;
	}

	public void setAttribute381(AssetAttribute attribute381) {
		this.attribute381 = attribute381;
	}

	public AssetAttribute getAttribute382() {
		return attribute382;
	}

	public void setAttribute382(AssetAttribute attribute382) {
		this.attribute382 = attribute382;
	}

	public AssetAttribute getAttribute383() {
		return attribute383;
	}

	public void setAttribute383(AssetAttribute attribute383) {
		this.attribute383 = attribute383;
	}

	public AssetAttribute getAttribute384() {
		return attribute384;
	}

	public void setAttribute384(AssetAttribute attribute384) {
		this.attribute384 = attribute384;
	}

	public AssetAttribute getAttribute385() {
		return attribute385;
	}

	public void setAttribute385(AssetAttribute attribute385) {
		this.attribute385 = attribute385;
	}

	public AssetAttribute getAttribute386() {
		return attribute386;
	}

	public void setAttribute386(AssetAttribute attribute386) {
		this.attribute386 = attribute386;
	}

	public AssetAttribute getAttribute387() {
		return attribute387;
	}

	public void setAttribute387(AssetAttribute attribute387) {
		this.attribute387 = attribute387;
	}

	public AssetAttribute getAttribute388() {
		return attribute388;
	}

	public void setAttribute388(AssetAttribute attribute388) {
		this.attribute388 = attribute388;
	}

	public AssetAttribute getAttribute389() {
		return attribute389;
	}

	public void setAttribute389(AssetAttribute attribute389) {
		this.attribute389 = attribute389;
	}

	public AssetAttribute getAttribute390() {
		return attribute390;
	}

	public void setAttribute390(AssetAttribute attribute390) {
		this.attribute390 = attribute390;
	}

	public AssetAttribute getAttribute391() {
		return attribute391;
	}

	public void setAttribute391(AssetAttribute attribute391) {
		this.attribute391 = attribute391;
	}

	public AssetAttribute getAttribute392() {
		return attribute392;
	}

	public void setAttribute392(AssetAttribute attribute392) {
		this.attribute392 = attribute392;
	}

	public AssetAttribute getAttribute393() {
		return attribute393;
	}

	public void setAttribute393(AssetAttribute attribute393) {
		this.attribute393 = attribute393;
	}

	public AssetAttribute getAttribute394() {
		return attribute394;
	}

	public void setAttribute394(AssetAttribute attribute394) {
		this.attribute394 = attribute394;
	}

	public AssetAttribute getAttribute395() {
		return attribute395;
	}

	public void setAttribute395(AssetAttribute attribute395) {
		this.attribute395 = attribute395;
	}

	public AssetAttribute getAttribute396() {
		return attribute396;
	}

	public void setAttribute396(AssetAttribute attribute396) {
		this.attribute396 = attribute396;
	}

	public AssetAttribute getAttribute397() {
		return attribute397;
	}

	public void setAttribute397(AssetAttribute attribute397) {
		this.attribute397 = attribute397;
	}

	public AssetAttribute getAttribute398() {
		return attribute398;
	}

	public void setAttribute398(AssetAttribute attribute398) {
		this.attribute398 = attribute398;
	}

	public AssetAttribute getAttribute399() {
		return attribute399;
	}

	public void setAttribute399(AssetAttribute attribute399) {
		this.attribute399 = attribute399;
	}

	public AssetAttribute getAttribute400() {
		return attribute400;
	}

	public void setAttribute400(AssetAttribute attribute400) {
		this.attribute400 = attribute400;
	}

	public AssetAttribute getAttribute401() {
		return attribute401;
	}

	public void setAttribute401(AssetAttribute attribute401) {
		this.attribute401 = attribute401;
	}

	public AssetAttribute getAttribute402() {
		return attribute402;
	}

	public void setAttribute402(AssetAttribute attribute402) {
		this.attribute402 = attribute402;
	}

	public AssetAttribute getAttribute403() {
		return attribute403;
	}

	public void setAttribute403(AssetAttribute attribute403) {
		this.attribute403 = attribute403;
	}

	public AssetAttribute getAttribute404() {
		return attribute404;
	}

	public void setAttribute404(AssetAttribute attribute404) {
		this.attribute404 = attribute404;
	}

	public AssetAttribute getAttribute405() {
		return attribute405;
	}

	public void setAttribute405(AssetAttribute attribute405) {
		this.attribute405 = attribute405;
	}

	public AssetAttribute getAttribute406() {
		return attribute406;
	}

	public void setAttribute406(AssetAttribute attribute406) {
		this.attribute406 = attribute406;
	}

	public AssetAttribute getAttribute407() {
		return attribute407;
	}

	public void setAttribute407(AssetAttribute attribute407) {
		this.attribute407 = attribute407;
	}

	public AssetAttribute getAttribute408() {
		return attribute408;
	}

	public void setAttribute408(AssetAttribute attribute408) {
		this.attribute408 = attribute408;
	}

	public AssetAttribute getAttribute409() {
		return attribute409;
	}

	public void setAttribute409(AssetAttribute attribute409) {
		this.attribute409 = attribute409;
	}

	public AssetAttribute getAttribute410() {
		return attribute410;
	}

	public void setAttribute410(AssetAttribute attribute410) {
		this.attribute410 = attribute410;
	}

	public AssetAttribute getAttribute411() {
		return attribute411;
	}

	public void setAttribute411(AssetAttribute attribute411) {
		this.attribute411 = attribute411;
	}

	public AssetAttribute getAttribute412() {
		return attribute412;
	}

	public void setAttribute412(AssetAttribute attribute412) {
		this.attribute412 = attribute412;
	}

	public AssetAttribute getAttribute413() {
		return attribute413;
	}

	public void setAttribute413(AssetAttribute attribute413) {
		this.attribute413 = attribute413;
	}

	public AssetAttribute getAttribute414() {
		return attribute414;
	}

	public void setAttribute414(AssetAttribute attribute414) {
		this.attribute414 = attribute414;
	}

	public AssetAttribute getAttribute415() {
		return attribute415;
	}

	public void setAttribute415(AssetAttribute attribute415) {
		this.attribute415 = attribute415;
	}

	public AssetAttribute getAttribute416() {
		return attribute416;
	}

	public void setAttribute416(AssetAttribute attribute416) {
		this.attribute416 = attribute416;
	}

	public AssetAttribute getAttribute417() {
		return attribute417;
	}

	public void setAttribute417(AssetAttribute attribute417) {
		this.attribute417 = attribute417;
	}

	public AssetAttribute getAttribute418() {
		return attribute418;
	}

	public void setAttribute418(AssetAttribute attribute418) {
		this.attribute418 = attribute418;
	}

	public AssetAttribute getAttribute419() {
		return attribute419;
	}

	public void setAttribute419(AssetAttribute attribute419) {
		this.attribute419 = attribute419;
	}

	public AssetAttribute getAttribute420() {
		return attribute420;
	}

	public void setAttribute420(AssetAttribute attribute420) {
		this.attribute420 = attribute420;
	}

	public AssetAttribute getAttribute421() {
		return attribute421;
	}

	public void setAttribute421(AssetAttribute attribute421) {
		this.attribute421 = attribute421;
	}

	public AssetAttribute getAttribute422() {
		return attribute422;
	}

	public void setAttribute422(AssetAttribute attribute422) {
		this.attribute422 = attribute422;
	}

	public AssetAttribute getAttribute423() {
		return attribute423;
	}

	public void setAttribute423(AssetAttribute attribute423) {
		this.attribute423 = attribute423;
	}

	public AssetAttribute getAttribute424() {
		return attribute424;
	}

	public void setAttribute424(AssetAttribute attribute424) {
		this.attribute424 = attribute424;
	}

	public AssetAttribute getAttribute425() {
		return attribute425;
	}

	public void setAttribute425(AssetAttribute attribute425) {
		this.attribute425 = attribute425;
	}

	public AssetAttribute getAttribute426() {
		return attribute426;
	}

	public void setAttribute426(AssetAttribute attribute426) {
		this.attribute426 = attribute426;
	}

	public AssetAttribute getAttribute427() {
		return attribute427;
	}

	public void setAttribute427(AssetAttribute attribute427) {
		this.attribute427 = attribute427;
	}

	public AssetAttribute getAttribute428() {
		return attribute428;
	}

	public void setAttribute428(AssetAttribute attribute428) {
		this.attribute428 = attribute428;
	}

	public AssetAttribute getAttribute429() {
		return attribute429;
	}

	public void setAttribute429(AssetAttribute attribute429) {
		this.attribute429 = attribute429;
	}

	public AssetAttribute getAttribute430() {
		return attribute430;
	}

	public void setAttribute430(AssetAttribute attribute430) {
		this.attribute430 = attribute430;
	}

	public AssetAttribute getAttribute431() {
		return attribute431;
	}

	public void setAttribute431(AssetAttribute attribute431) {
		this.attribute431 = attribute431;
	}

	public AssetAttribute getAttribute432() {
		return attribute432;
	}

	public void setAttribute432(AssetAttribute attribute432) {
		this.attribute432 = attribute432;
	}

	public AssetAttribute getAttribute433() {
		return attribute433;
	}

	public void setAttribute433(AssetAttribute attribute433) {
		this.attribute433 = attribute433;
	}

	public AssetAttribute getAttribute434() {
		return attribute434;
	}

	public void setAttribute434(AssetAttribute attribute434) {
		this.attribute434 = attribute434;
	}

	public AssetAttribute getAttribute435() {
		return attribute435;
	}

	public void setAttribute435(AssetAttribute attribute435) {
		this.attribute435 = attribute435;
	}

	public AssetAttribute getAttribute436() {
		return attribute436;
	}

	public void setAttribute436(AssetAttribute attribute436) {
		this.attribute436 = attribute436;
	}

	public AssetAttribute getAttribute437() {
		return attribute437;
	}

	public void setAttribute437(AssetAttribute attribute437) {
		this.attribute437 = attribute437;
	}

	public AssetAttribute getAttribute438() {
		return attribute438;
	}

	public void setAttribute438(AssetAttribute attribute438) {
		this.attribute438 = attribute438;
	}

	public AssetAttribute getAttribute439() {
		return attribute439;
	}

	public void setAttribute439(AssetAttribute attribute439) {
		this.attribute439 = attribute439;
	}

	public AssetAttribute getAttribute440() {
		return attribute440;
	}

	public void setAttribute440(AssetAttribute attribute440) {
		this.attribute440 = attribute440;
	}

	public AssetAttribute getAttribute441() {
		return attribute441;
	}

	public void setAttribute441(AssetAttribute attribute441) {
		this.attribute441 = attribute441;
	}

	public AssetAttribute getAttribute442() {
		return attribute442;
	}

	public void setAttribute442(AssetAttribute attribute442) {
		this.attribute442 = attribute442;
	}

	public AssetAttribute getAttribute443() {
		return attribute443;
	}

	public void setAttribute443(AssetAttribute attribute443) {
		this.attribute443 = attribute443;
	}

	public AssetAttribute getAttribute444() {
		return attribute444;
	}

	public void setAttribute444(AssetAttribute attribute444) {
		this.attribute444 = attribute444;
	}

	public AssetAttribute getAttribute445() {
		return attribute445;
	}

	public void setAttribute445(AssetAttribute attribute445) {
		this.attribute445 = attribute445;
	}

	public AssetAttribute getAttribute446() {
		return attribute446;
	}

	public void setAttribute446(AssetAttribute attribute446) {
		this.attribute446 = attribute446;
	}

	public AssetAttribute getAttribute447() {
		return attribute447;
	}

	public void setAttribute447(AssetAttribute attribute447) {
		this.attribute447 = attribute447;
	}

	public AssetAttribute getAttribute448() {
		return attribute448;
	}

	public void setAttribute448(AssetAttribute attribute448) {
		this.attribute448 = attribute448;
	}

	public AssetAttribute getAttribute449() {
		return attribute449;
	}

	public void setAttribute449(AssetAttribute attribute449) {
		this.attribute449 = attribute449;
	}

	public AssetAttribute getAttribute450() {
		return attribute450;
	}

	public void setAttribute450(AssetAttribute attribute450) {
		this.attribute450 = attribute450;
	}

	public AssetAttribute getAttribute451() {
		return attribute451;
	}

	public void setAttribute451(AssetAttribute attribute451) {
		this.attribute451 = attribute451;
	}

	public AssetAttribute getAttribute452() {
		return attribute452;
	}

	public void setAttribute452(AssetAttribute attribute452) {
		this.attribute452 = attribute452;
	}

	public AssetAttribute getAttribute453() {
		return attribute453;
	}

	public void setAttribute453(AssetAttribute attribute453) {
		this.attribute453 = attribute453;
	}

	public AssetAttribute getAttribute454() {
		return attribute454;
	}

	public void setAttribute454(AssetAttribute attribute454) {
		this.attribute454 = attribute454;
	}

	public AssetAttribute getAttribute455() {
		return attribute455;
	}

	public void setAttribute455(AssetAttribute attribute455) {
		this.attribute455 = attribute455;
	}

	public AssetAttribute getAttribute456() {
		return attribute456;
	}

	public void setAttribute456(AssetAttribute attribute456) {
		this.attribute456 = attribute456;
	}

	public AssetAttribute getAttribute457() {
		return attribute457;
	}

	public void setAttribute457(AssetAttribute attribute457) {
		this.attribute457 = attribute457;
	}

	public AssetAttribute getAttribute458() {
		return attribute458;
	}

	public void setAttribute458(AssetAttribute attribute458) {
		this.attribute458 = attribute458;
	}

	public AssetAttribute getAttribute459() {
		return attribute459;
	}

	public void setAttribute459(AssetAttribute attribute459) {
		this.attribute459 = attribute459;
	}

	public AssetAttribute getAttribute460() {
		return attribute460;
	}

	public void setAttribute460(AssetAttribute attribute460) {
		this.attribute460 = attribute460;
	}

	public AssetAttribute getAttribute461() {
		return attribute461;
	}

	public void setAttribute461(AssetAttribute attribute461) {
		this.attribute461 = attribute461;
	}

	public AssetAttribute getAttribute462() {
		return attribute462;
	}

	public void setAttribute462(AssetAttribute attribute462) {
		this.attribute462 = attribute462;
	}

	public AssetAttribute getAttribute463() {
		return attribute463;
	}

	public void setAttribute463(AssetAttribute attribute463) {
		this.attribute463 = attribute463;
	}

	public AssetAttribute getAttribute464() {
		return attribute464;
	}

	public void setAttribute464(AssetAttribute attribute464) {
		this.attribute464 = attribute464;
	}

	public AssetAttribute getAttribute465() {
		return attribute465;
	}

	public void setAttribute465(AssetAttribute attribute465) {
		this.attribute465 = attribute465;
	}

	public AssetAttribute getAttribute466() {
		return attribute466;
	}

	public void setAttribute466(AssetAttribute attribute466) {
		this.attribute466 = attribute466;
	}

	public AssetAttribute getAttribute467() {
		return attribute467;
	}

	public void setAttribute467(AssetAttribute attribute467) {
		this.attribute467 = attribute467;
	}

	public AssetAttribute getAttribute468() {
		return attribute468;
	}

	public void setAttribute468(AssetAttribute attribute468) {
		this.attribute468 = attribute468;
	}

	public AssetAttribute getAttribute469() {
		return attribute469;
	}

	public void setAttribute469(AssetAttribute attribute469) {
		this.attribute469 = attribute469;
	}

	public AssetAttribute getAttribute470() {
		return attribute470;
	}

	public void setAttribute470(AssetAttribute attribute470) {
		this.attribute470 = attribute470;
	}

	public AssetAttribute getAttribute471() {
		return attribute471;
	}

	public void setAttribute471(AssetAttribute attribute471) {
		this.attribute471 = attribute471;
	}

	public AssetAttribute getAttribute472() {
		return attribute472;
	}

	public void setAttribute472(AssetAttribute attribute472) {
		this.attribute472 = attribute472;
	}

    public AssetAttribute getAttribute473() {
        return attribute473;
    }

    /**
     * From attribute473 on, the setter parameter is declared final. That only stops the method
     * body from reassigning the parameter and changes nothing for callers.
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
     * Always returns null, whatever setId was given, so an object of this class reports no id.
     * Under the NON_NULL rule, that null is not written when Jackson serializes through this
     * getter.
     */
    public Integer getId() {
        return null;
    }

    /**
     * Discards its argument. An id passed here cannot be read back, because getId still returns
     * null.
     */
    public void setId(final Integer id) {
    }

    /**
     * Each call returns a fresh Builder with all slots null and updated false. Separate builds
     * therefore share no pending values unless the same Builder is reused.
     */
    public static Builder builder() {
        return new Builder();
    }

    @NoArgsConstructor(access = AccessLevel.PUBLIC)
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static final class Builder {
        /**
         * Starts at the boolean default false, and no method in this class assigns it. build()
         * therefore always hands false to the private constructor, which copies it into the
         * inherited updated field.
         */
        boolean updated;
        /**
         * The Builder slots mirror the outer slots one for one and stay null until the matching
         * withAttributeN is called. The private constructor reads them directly, which Java allows
         * because Builder is nested in the same top-level class.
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
        AssetAttribute attribute361;
        AssetAttribute attribute362;
        AssetAttribute attribute363;
        AssetAttribute attribute364;
        private AssetAttribute attribute365;
        private AssetAttribute attribute366;
        private AssetAttribute attribute367;
        private AssetAttribute attribute368;
        private AssetAttribute attribute369;
        private AssetAttribute attribute370;
        private AssetAttribute attribute371;
        private AssetAttribute attribute372;
        private AssetAttribute attribute373;
        private AssetAttribute attribute374;
        private AssetAttribute attribute375;
        private AssetAttribute attribute376;
        private AssetAttribute attribute377;
        private AssetAttribute attribute378;
        private AssetAttribute attribute379;
        private AssetAttribute attribute380;
        private AssetAttribute attribute381;
        private AssetAttribute attribute382;
        private AssetAttribute attribute383;
        private AssetAttribute attribute384;
        private AssetAttribute attribute385;
        private AssetAttribute attribute386;
        private AssetAttribute attribute387;
        private AssetAttribute attribute388;
        private AssetAttribute attribute389;
        private AssetAttribute attribute390;
        private AssetAttribute attribute391;
        private AssetAttribute attribute392;
        private AssetAttribute attribute393;
        private AssetAttribute attribute394;
        private AssetAttribute attribute395;
        private AssetAttribute attribute396;
        private AssetAttribute attribute397;
        private AssetAttribute attribute398;
        private AssetAttribute attribute399;
        AssetAttribute attribute400;
        AssetAttribute attribute401;
        AssetAttribute attribute402;
        AssetAttribute attribute403;
        AssetAttribute attribute404;
        AssetAttribute attribute405;
        AssetAttribute attribute406;
        AssetAttribute attribute407;
        AssetAttribute attribute408;
        AssetAttribute attribute409;
        AssetAttribute attribute410;
        AssetAttribute attribute411;
        AssetAttribute attribute412;
        AssetAttribute attribute413;
        AssetAttribute attribute414;
        AssetAttribute attribute415;
        AssetAttribute attribute416;
        AssetAttribute attribute417;
        AssetAttribute attribute418;
        AssetAttribute attribute419;
        AssetAttribute attribute420;
        AssetAttribute attribute421;
        AssetAttribute attribute422;
        AssetAttribute attribute423;
        AssetAttribute attribute424;
        AssetAttribute attribute425;
        AssetAttribute attribute426;
        AssetAttribute attribute427;
        AssetAttribute attribute428;
        AssetAttribute attribute429;
        AssetAttribute attribute430;
        AssetAttribute attribute431;
        AssetAttribute attribute432;
        AssetAttribute attribute433;
        AssetAttribute attribute434;
        AssetAttribute attribute435;
        AssetAttribute attribute436;
        AssetAttribute attribute437;
        AssetAttribute attribute438;
        AssetAttribute attribute439;
        AssetAttribute attribute440;
        AssetAttribute attribute441;
        AssetAttribute attribute442;
        AssetAttribute attribute443;
        AssetAttribute attribute444;
        AssetAttribute attribute445;
        AssetAttribute attribute446;
        AssetAttribute attribute447;
        AssetAttribute attribute448;
        AssetAttribute attribute449;
        AssetAttribute attribute450;
        AssetAttribute attribute451;
        AssetAttribute attribute452;
        AssetAttribute attribute453;
        AssetAttribute attribute454;
        AssetAttribute attribute455;
        AssetAttribute attribute456;
        AssetAttribute attribute457;
        AssetAttribute attribute458;
        AssetAttribute attribute459;
        AssetAttribute attribute460;
        AssetAttribute attribute461;
        AssetAttribute attribute462;
        AssetAttribute attribute463;
        AssetAttribute attribute464;
        AssetAttribute attribute465;
        AssetAttribute attribute466;
        AssetAttribute attribute467;
        AssetAttribute attribute468;
        AssetAttribute attribute469;
        AssetAttribute attribute470;
        AssetAttribute attribute471;
        AssetAttribute attribute472;
        AssetAttribute attribute473;
        AssetAttribute attribute474;
        AssetAttribute attribute475;
        AssetAttribute attribute476;
        AssetAttribute attribute477;
        AssetAttribute attribute478;
        AssetAttribute attribute479;
        AssetAttribute attribute480;
        AssetAttribute attribute481;
        AssetAttribute attribute482;
        AssetAttribute attribute483;
        AssetAttribute attribute484;
        AssetAttribute attribute485;
        AssetAttribute attribute486;
        AssetAttribute attribute487;
        AssetAttribute attribute488;
        AssetAttribute attribute489;
        AssetAttribute attribute490;
        AssetAttribute attribute491;
        AssetAttribute attribute492;
        AssetAttribute attribute493;
        AssetAttribute attribute494;
        AssetAttribute attribute495;
        AssetAttribute attribute496;
        AssetAttribute attribute497;
        AssetAttribute attribute498;
        AssetAttribute attribute499;
        /**
         * The final Builder slot. A new slot needs a field here, a with-method and a line in the
         * private constructor, or its value never reaches built objects.
         */
        AssetAttribute attribute500;

        /**
         * Each with-method stores its argument, replacing any earlier value, and returns this same
         * Builder so calls can be chained. Example: withAttribute1(a).withAttribute1(b) leaves b
         * in the slot, and withAttribute1(null) clears it again.
         */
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

        public Builder withAttribute21(AssetAttribute attribute21) {
            this.attribute21 = attribute21;
            return this;
        }

        public Builder withAttribute22(AssetAttribute attribute22) {
            this.attribute22 = attribute22;
            return this;
        }

        public Builder withAttribute23(AssetAttribute attribute23) {
            this.attribute23 = attribute23;
            return this;
        }

        public Builder withAttribute24(AssetAttribute attribute24) {
            this.attribute24 = attribute24;
            return this;
        }

        public Builder withAttribute25(AssetAttribute attribute25) {
            this.attribute25 = attribute25;
            return this;
        }

        public Builder withAttribute26(AssetAttribute attribute26) {
            this.attribute26 = attribute26;
            return this;
        }

        public Builder withAttribute27(AssetAttribute attribute27) {
            this.attribute27 = attribute27;
            return this;
        }

        public Builder withAttribute28(AssetAttribute attribute28) {
            this.attribute28 = attribute28;
            return this;
        }

        public Builder withAttribute29(AssetAttribute attribute29) {
            this.attribute29 = attribute29;
            return this;
        }

        public Builder withAttribute30(AssetAttribute attribute30) {
            this.attribute30 = attribute30;
            return this;
        }

        public Builder withAttribute31(AssetAttribute attribute31) {
            this.attribute31 = attribute31;
            return this;
        }

        public Builder withAttribute32(AssetAttribute attribute32) {
            this.attribute32 = attribute32;
            return this;
        }

        public Builder withAttribute33(AssetAttribute attribute33) {
            this.attribute33 = attribute33;
            return this;
        }

        public Builder withAttribute34(AssetAttribute attribute34) {
            this.attribute34 = attribute34;
            return this;
        }

        public Builder withAttribute35(AssetAttribute attribute35) {
            this.attribute35 = attribute35;
            return this;
        }

        public Builder withAttribute36(AssetAttribute attribute36) {
            this.attribute36 = attribute36;
            return this;
        }

        public Builder withAttribute37(AssetAttribute attribute37) {
            this.attribute37 = attribute37;
            return this;
        }

        public Builder withAttribute38(AssetAttribute attribute38) {
            this.attribute38 = attribute38;
            return this;
        }

        public Builder withAttribute39(AssetAttribute attribute39) {
            this.attribute39 = attribute39;
            return this;
        }

        public Builder withAttribute40(AssetAttribute attribute40) {
            this.attribute40 = attribute40;
            return this;
        }

        public Builder withAttribute41(AssetAttribute attribute41) {
            this.attribute41 = attribute41;
            return this;
        }

        public Builder withAttribute42(AssetAttribute attribute42) {
            this.attribute42 = attribute42;
            return this;
        }

        public Builder withAttribute43(AssetAttribute attribute43) {
            this.attribute43 = attribute43;
            return this;
        }

        public Builder withAttribute44(AssetAttribute attribute44) {
            this.attribute44 = attribute44;
            return this;
        }

        public Builder withAttribute45(AssetAttribute attribute45) {
            this.attribute45 = attribute45;
            return this;
        }

        public Builder withAttribute46(AssetAttribute attribute46) {
            this.attribute46 = attribute46;
            return this;
        }

        public Builder withAttribute47(AssetAttribute attribute47) {
            this.attribute47 = attribute47;
            return this;
        }

        public Builder withAttribute48(AssetAttribute attribute48) {
            this.attribute48 = attribute48;
            return this;
        }

        public Builder withAttribute49(AssetAttribute attribute49) {
            this.attribute49 = attribute49;
            return this;
        }

        public Builder withAttribute50(AssetAttribute attribute50) {
            this.attribute50 = attribute50;
            return this;
        }

        public Builder withAttribute51(AssetAttribute attribute51) {
            this.attribute51 = attribute51;
            return this;
        }

        public Builder withAttribute52(AssetAttribute attribute52) {
            this.attribute52 = attribute52;
            return this;
        }

        public Builder withAttribute53(AssetAttribute attribute53) {
            this.attribute53 = attribute53;
            return this;
        }

        public Builder withAttribute54(AssetAttribute attribute54) {
            this.attribute54 = attribute54;
            return this;
        }

        public Builder withAttribute55(AssetAttribute attribute55) {
            this.attribute55 = attribute55;
            return this;
        }

        public Builder withAttribute56(AssetAttribute attribute56) {
            this.attribute56 = attribute56;
            return this;
        }

        public Builder withAttribute57(AssetAttribute attribute57) {
            this.attribute57 = attribute57;
            return this;
        }

        public Builder withAttribute58(AssetAttribute attribute58) {
            this.attribute58 = attribute58;
            return this;
        }

        public Builder withAttribute59(AssetAttribute attribute59) {
            this.attribute59 = attribute59;
            return this;
        }

        public Builder withAttribute60(AssetAttribute attribute60) {
            this.attribute60 = attribute60;
            return this;
        }

        public Builder withAttribute61(AssetAttribute attribute61) {
            this.attribute61 = attribute61;
            return this;
        }

        public Builder withAttribute62(AssetAttribute attribute62) {
            this.attribute62 = attribute62;
            return this;
        }

        public Builder withAttribute63(AssetAttribute attribute63) {
            this.attribute63 = attribute63;
            return this;
        }

        public Builder withAttribute64(AssetAttribute attribute64) {
            this.attribute64 = attribute64;
            return this;
        }

        public Builder withAttribute65(AssetAttribute attribute65) {
            this.attribute65 = attribute65;
            return this;
        }

        public Builder withAttribute66(AssetAttribute attribute66) {
            this.attribute66 = attribute66;
            return this;
        }

        public Builder withAttribute67(AssetAttribute attribute67) {
            this.attribute67 = attribute67;
            return this;
        }

        public Builder withAttribute68(AssetAttribute attribute68) {
            this.attribute68 = attribute68;
            return this;
        }

        public Builder withAttribute69(AssetAttribute attribute69) {
            this.attribute69 = attribute69;
            return this;
        }

        public Builder withAttribute70(AssetAttribute attribute70) {
            this.attribute70 = attribute70;
            return this;
        }

        public Builder withAttribute71(AssetAttribute attribute71) {
            this.attribute71 = attribute71;
            return this;
        }

        public Builder withAttribute72(AssetAttribute attribute72) {
            this.attribute72 = attribute72;
            return this;
        }

        public Builder withAttribute73(AssetAttribute attribute73) {
            this.attribute73 = attribute73;
            return this;
        }

        public Builder withAttribute74(AssetAttribute attribute74) {
            this.attribute74 = attribute74;
            return this;
        }

        public Builder withAttribute75(AssetAttribute attribute75) {
            this.attribute75 = attribute75;
            return this;
        }

        public Builder withAttribute76(AssetAttribute attribute76) {
            this.attribute76 = attribute76;
            return this;
        }

        public Builder withAttribute77(AssetAttribute attribute77) {
            this.attribute77 = attribute77;
            return this;
        }

        public Builder withAttribute78(AssetAttribute attribute78) {
            this.attribute78 = attribute78;
            return this;
        }

        public Builder withAttribute79(AssetAttribute attribute79) {
            this.attribute79 = attribute79;
            return this;
        }

        public Builder withAttribute80(AssetAttribute attribute80) {
            this.attribute80 = attribute80;
            return this;
        }

        public Builder withAttribute81(AssetAttribute attribute81) {
            this.attribute81 = attribute81;
            return this;
        }

        public Builder withAttribute82(AssetAttribute attribute82) {
            this.attribute82 = attribute82;
            return this;
        }

        public Builder withAttribute83(AssetAttribute attribute83) {
            this.attribute83 = attribute83;
            return this;
        }

        public Builder withAttribute84(AssetAttribute attribute84) {
            this.attribute84 = attribute84;
            return this;
        }

        public Builder withAttribute85(AssetAttribute attribute85) {
            this.attribute85 = attribute85;
            return this;
        }

        public Builder withAttribute86(AssetAttribute attribute86) {
            this.attribute86 = attribute86;
            return this;
        }

        public Builder withAttribute87(AssetAttribute attribute87) {
            this.attribute87 = attribute87;
            return this;
        }

        public Builder withAttribute88(AssetAttribute attribute88) {
            this.attribute88 = attribute88;
            return this;
        }

        public Builder withAttribute89(AssetAttribute attribute89) {
            this.attribute89 = attribute89;
            return this;
        }

        public Builder withAttribute90(AssetAttribute attribute90) {
            this.attribute90 = attribute90;
            return this;
        }

        public Builder withAttribute91(AssetAttribute attribute91) {
            this.attribute91 = attribute91;
            return this;
        }

        public Builder withAttribute92(AssetAttribute attribute92) {
            this.attribute92 = attribute92;
            return this;
        }


        public Builder withAttribute93(AssetAttribute attribute93) {
            this.attribute93 = attribute93;
            return this;
        }

        public Builder withAttribute94(AssetAttribute attribute94) {
            this.attribute94 = attribute94;
            return this;
        }

        public Builder withAttribute95(AssetAttribute attribute95) {
            this.attribute95 = attribute95;
            return this;
        }

        public Builder withAttribute96(AssetAttribute attribute96) {
            this.attribute96 = attribute96;
            return this;
        }

        public Builder withAttribute97(AssetAttribute attribute97) {
            this.attribute97 = attribute97;
            return this;
        }

        public Builder withAttribute98(AssetAttribute attribute98) {
            this.attribute98 = attribute98;
            return this;
        }

        public Builder withAttribute99(AssetAttribute attribute99) {
            this.attribute99 = attribute99;
            return this;
        }

        public Builder withAttribute100(AssetAttribute attribute100) {
            this.attribute100 = attribute100;
            return this;
        }

        public Builder withAttribute101(AssetAttribute attribute101) {
            this.attribute101 = attribute101;
            return this;
        }

        public Builder withAttribute102(AssetAttribute attribute102) {
            this.attribute102 = attribute102;
            return this;
        }

        public Builder withAttribute103(AssetAttribute attribute103) {
            this.attribute103 = attribute103;
            return this;
        }

        public Builder withAttribute104(AssetAttribute attribute104) {
            this.attribute104 = attribute104;
            return this;
        }

        public Builder withAttribute105(AssetAttribute attribute105) {
            this.attribute105 = attribute105;
            return this;
        }

        public Builder withAttribute106(AssetAttribute attribute106) {
            this.attribute106 = attribute106;
            return this;
        }

        public Builder withAttribute107(AssetAttribute attribute107) {
            this.attribute107 = attribute107;
            return this;
        }

        public Builder withAttribute108(AssetAttribute attribute108) {
            this.attribute108 = attribute108;
            return this;
        }

        public Builder withAttribute109(AssetAttribute attribute109) {
            this.attribute109 = attribute109;
            return this;
        }

        public Builder withAttribute110(AssetAttribute attribute110) {
            this.attribute110 = attribute110;
            return this;
        }

        public Builder withAttribute111(AssetAttribute attribute111) {
            this.attribute111 = attribute111;
            return this;
        }

        public Builder withAttribute112(AssetAttribute attribute112) {
            this.attribute112 = attribute112;
            return this;
        }

        public Builder withAttribute113(AssetAttribute attribute113) {
            this.attribute113 = attribute113;
            return this;
        }

        public Builder withAttribute114(AssetAttribute attribute114) {
            this.attribute114 = attribute114;
            return this;
        }

        public Builder withAttribute115(AssetAttribute attribute115) {
            this.attribute115 = attribute115;
            return this;
        }

        public Builder withAttribute116(AssetAttribute attribute116) {
            this.attribute116 = attribute116;
            return this;
        }

        public Builder withAttribute117(AssetAttribute attribute117) {
            this.attribute117 = attribute117;
            return this;
        }

        public Builder withAttribute118(AssetAttribute attribute118) {
            this.attribute118 = attribute118;
            return this;
        }

        public Builder withAttribute119(AssetAttribute attribute119) {
            this.attribute119 = attribute119;
            return this;
        }

        public Builder withAttribute120(AssetAttribute attribute120) {
            this.attribute120 = attribute120;
            return this;
        }

        public Builder withAttribute121(AssetAttribute attribute121) {
            this.attribute121 = attribute121;
            return this;
        }

        public Builder withAttribute122(AssetAttribute attribute122) {
            this.attribute122 = attribute122;
            return this;
        }

        public Builder withAttribute123(AssetAttribute attribute123) {
            this.attribute123 = attribute123;
            return this;
        }

        public Builder withAttribute124(AssetAttribute attribute124) {
            this.attribute124 = attribute124;
            return this;
        }

        public Builder withAttribute125(AssetAttribute attribute125) {
            this.attribute125 = attribute125;
            return this;
        }


        public Builder withAttribute126(AssetAttribute attribute126) {
            this.attribute126 = attribute126;
            return this;
        }

        public Builder withAttribute127(AssetAttribute attribute127) {
            this.attribute127 = attribute127;
            return this;
        }

        public Builder withAttribute128(AssetAttribute attribute128) {
            this.attribute128 = attribute128;
            return this;
        }

        public Builder withAttribute129(AssetAttribute attribute129) {
            this.attribute129 = attribute129;
            return this;
        }

        public Builder withAttribute130(AssetAttribute attribute130) {
            this.attribute130 = attribute130;
            return this;
        }

        public Builder withAttribute131(AssetAttribute attribute131) {
            this.attribute131 = attribute131;
            return this;
        }

        public Builder withAttribute132(AssetAttribute attribute132) {
            this.attribute132 = attribute132;
            return this;
        }

        public Builder withAttribute133(AssetAttribute attribute133) {
            this.attribute133 = attribute133;
            return this;
        }

        public Builder withAttribute134(AssetAttribute attribute134) {
            this.attribute134 = attribute134;
            return this;
        }

        public Builder withAttribute135(AssetAttribute attribute135) {
            this.attribute135 = attribute135;
            return this;
        }

        public Builder withAttribute136(AssetAttribute attribute136) {
            this.attribute136 = attribute136;
            return this;
        }

        public Builder withAttribute137(AssetAttribute attribute137) {
            this.attribute137 = attribute137;
            return this;
        }

        public Builder withAttribute138(AssetAttribute attribute138) {
            this.attribute138 = attribute138;
            return this;
        }

        public Builder withAttribute139(AssetAttribute attribute139) {
            this.attribute139 = attribute139;
            return this;
        }

        public Builder withAttribute140(AssetAttribute attribute140) {
            this.attribute140 = attribute140;
            return this;
        }

        public Builder withAttribute141(AssetAttribute attribute141) {
            this.attribute141 = attribute141;
            return this;
        }

        public Builder withAttribute142(AssetAttribute attribute142) {
            this.attribute142 = attribute142;
            return this;
        }

        public Builder withAttribute143(AssetAttribute attribute143) {
            this.attribute143 = attribute143;
            return this;
        }

        public Builder withAttribute144(AssetAttribute attribute144) {
            this.attribute144 = attribute144;
            return this;
        }

        public Builder withAttribute145(AssetAttribute attribute145) {
            this.attribute145 = attribute145;
            return this;
        }

        public Builder withAttribute146(AssetAttribute attribute146) {
            this.attribute146 = attribute146;
            return this;
        }

        public Builder withAttribute147(AssetAttribute attribute147) {
            this.attribute147 = attribute147;
            return this;
        }

        public Builder withAttribute148(AssetAttribute attribute148) {
            this.attribute148 = attribute148;
            return this;
        }

        public Builder withAttribute149(AssetAttribute attribute149) {
            this.attribute149 = attribute149;
            return this;
        }

        public Builder withAttribute150(AssetAttribute attribute150) {
            this.attribute150 = attribute150;
            return this;
        }

        public Builder withAttribute151(AssetAttribute attribute151) {
            this.attribute151 = attribute151;
            return this;
        }

        public Builder withAttribute152(AssetAttribute attribute152) {
            this.attribute152 = attribute152;
            return this;
        }

        public Builder withAttribute153(AssetAttribute attribute153) {
            this.attribute153 = attribute153;
            return this;
        }

        public Builder withAttribute154(AssetAttribute attribute154) {
            this.attribute154 = attribute154;
            return this;
        }

        public Builder withAttribute155(AssetAttribute attribute155) {
            this.attribute155 = attribute155;
            return this;
        }

        public Builder withAttribute156(AssetAttribute attribute156) {
            this.attribute156 = attribute156;
            return this;
        }

        public Builder withAttribute157(AssetAttribute attribute157) {
            this.attribute157 = attribute157;
            return this;
        }

        public Builder withAttribute158(AssetAttribute attribute158) {
            this.attribute158 = attribute158;
            return this;
        }

        public Builder withAttribute159(AssetAttribute attribute159) {
            this.attribute159 = attribute159;
            return this;
        }

        public Builder withAttribute160(AssetAttribute attribute160) {
            this.attribute160 = attribute160;
            return this;
        }

        public Builder withAttribute161(AssetAttribute attribute161) {
            this.attribute161 = attribute161;
            return this;
        }

        public Builder withAttribute162(AssetAttribute attribute162) {
            this.attribute162 = attribute162;
            return this;
        }

        public Builder withAttribute163(AssetAttribute attribute163) {
            this.attribute163 = attribute163;
            return this;
        }

        public Builder withAttribute164(AssetAttribute attribute164) {
            this.attribute164 = attribute164;
            return this;
        }

        public Builder withAttribute165(AssetAttribute attribute165) {
            this.attribute165 = attribute165;
            return this;
        }

        public Builder withAttribute166(AssetAttribute attribute166) {
            this.attribute166 = attribute166;
            return this;
        }

        public Builder withAttribute167(AssetAttribute attribute167) {
            this.attribute167 = attribute167;
            return this;
        }

        public Builder withAttribute168(AssetAttribute attribute168) {
            this.attribute168 = attribute168;
            return this;
        }

        public Builder withAttribute169(AssetAttribute attribute169) {
            this.attribute169 = attribute169;
            return this;
        }

        public Builder withAttribute170(AssetAttribute attribute170) {
            this.attribute170 = attribute170;
            return this;
        }

        public Builder withAttribute171(AssetAttribute attribute171) {
            this.attribute171 = attribute171;
            return this;
        }

        public Builder withAttribute172(AssetAttribute attribute172) {
            this.attribute172 = attribute172;
            return this;
        }

        public Builder withAttribute173(AssetAttribute attribute173) {
            this.attribute173 = attribute173;
            return this;
        }

        public Builder withAttribute174(AssetAttribute attribute174) {
            this.attribute174 = attribute174;
            return this;
        }

        public Builder withAttribute175(AssetAttribute attribute175) {
            this.attribute175 = attribute175;
            return this;
        }

        public Builder withAttribute176(AssetAttribute attribute176) {
            this.attribute176 = attribute176;
            return this;
        }

        public Builder withAttribute177(AssetAttribute attribute177) {
            this.attribute177 = attribute177;
            return this;
        }

        public Builder withAttribute178(AssetAttribute attribute178) {
            this.attribute178 = attribute178;
            return this;
        }

        public Builder withAttribute179(AssetAttribute attribute179) {
            this.attribute179 = attribute179;
            return this;
        }

        public Builder withAttribute180(AssetAttribute attribute180) {
            this.attribute180 = attribute180;
            return this;
        }

        public Builder withAttribute181(AssetAttribute attribute181) {
            this.attribute181 = attribute181;
            return this;
        }

        public Builder withAttribute182(AssetAttribute attribute182) {
            this.attribute182 = attribute182;
            return this;
        }

        public Builder withAttribute183(AssetAttribute attribute183) {
            this.attribute183 = attribute183;
            return this;
        }

        public Builder withAttribute184(AssetAttribute attribute184) {
            this.attribute184 = attribute184;
            return this;
        }

        public Builder withAttribute185(AssetAttribute attribute185) {
            this.attribute185 = attribute185;
            return this;
        }

        public Builder withAttribute186(AssetAttribute attribute186) {
            this.attribute186 = attribute186;
            return this;
        }

        public Builder withAttribute187(AssetAttribute attribute187) {
            this.attribute187 = attribute187;
            return this;
        }

        public Builder withAttribute188(AssetAttribute attribute188) {
            this.attribute188 = attribute188;
            return this;
        }

        public Builder withAttribute189(AssetAttribute attribute189) {
            this.attribute189 = attribute189;
            return this;
        }

        public Builder withAttribute190(AssetAttribute attribute190) {
            this.attribute190 = attribute190;
            return this;
        }

        public Builder withAttribute191(AssetAttribute attribute191) {
            this.attribute191 = attribute191;
            return this;
        }

        public Builder withAttribute192(AssetAttribute attribute192) {
            this.attribute192 = attribute192;
            return this;
        }

        public Builder withAttribute193(AssetAttribute attribute193) {
            this.attribute193 = attribute193;
            return this;
        }

        public Builder withAttribute194(AssetAttribute attribute194) {
            this.attribute194 = attribute194;
            return this;
        }

        public Builder withAttribute195(AssetAttribute attribute195) {
            this.attribute195 = attribute195;
            return this;
        }

        public Builder withAttribute196(AssetAttribute attribute196) {
            this.attribute196 = attribute196;
            return this;
        }

        public Builder withAttribute197(AssetAttribute attribute197) {
            this.attribute197 = attribute197;
            return this;
        }

        public Builder withAttribute198(AssetAttribute attribute198) {
            this.attribute198 = attribute198;
            return this;
        }

        public Builder withAttribute199(AssetAttribute attribute199) {
            this.attribute199 = attribute199;
            return this;
        }

        public Builder withAttribute200(AssetAttribute attribute200) {
            this.attribute200 = attribute200;
            return this;
        }

        public Builder withAttribute201(AssetAttribute attribute201) {
            this.attribute201 = attribute201;
            return this;
        }

        public Builder withAttribute202(AssetAttribute attribute202) {
            this.attribute202 = attribute202;
            return this;
        }

        public Builder withAttribute203(AssetAttribute attribute203) {
            this.attribute203 = attribute203;
            return this;
        }

        public Builder withAttribute204(AssetAttribute attribute204) {
            this.attribute204 = attribute204;
            return this;
        }

        public Builder withAttribute205(AssetAttribute attribute205) {
            this.attribute205 = attribute205;
            return this;
        }

        public Builder withAttribute206(AssetAttribute attribute206) {
            this.attribute206 = attribute206;
            return this;
        }

        public Builder withAttribute207(AssetAttribute attribute207) {
            this.attribute207 = attribute207;
            return this;
        }

        public Builder withAttribute208(AssetAttribute attribute208) {
            this.attribute208 = attribute208;
            return this;
        }

        public Builder withAttribute209(AssetAttribute attribute209) {
            this.attribute209 = attribute209;
            return this;
        }

        public Builder withAttribute210(AssetAttribute attribute210) {
            this.attribute210 = attribute210;
            return this;
        }

        public Builder withAttribute211(AssetAttribute attribute211) {
            this.attribute211 = attribute211;
            return this;
        }

        public Builder withAttribute212(AssetAttribute attribute212) {
            this.attribute212 = attribute212;
            return this;
        }

        public Builder withAttribute213(AssetAttribute attribute213) {
            this.attribute213 = attribute213;
            return this;
        }

        public Builder withAttribute214(AssetAttribute attribute214) {
            this.attribute214 = attribute214;
            return this;
        }

        public Builder withAttribute215(AssetAttribute attribute215) {
            this.attribute215 = attribute215;
            return this;
        }

        public Builder withAttribute216(AssetAttribute attribute216) {
            this.attribute216 = attribute216;
            return this;
        }

        public Builder withAttribute217(AssetAttribute attribute217) {
            this.attribute217 = attribute217;
            return this;
        }

        public Builder withAttribute218(AssetAttribute attribute218) {
            this.attribute218 = attribute218;
            return this;
        }

        public Builder withAttribute219(AssetAttribute attribute219) {
            this.attribute219 = attribute219;
            return this;
        }

        public Builder withAttribute220(AssetAttribute attribute220) {
            this.attribute220 = attribute220;
            return this;
        }

        public Builder withAttribute221(AssetAttribute attribute221) {
            this.attribute221 = attribute221;
            return this;
        }

        public Builder withAttribute222(AssetAttribute attribute222) {
            this.attribute222 = attribute222;
            return this;
        }

        public Builder withAttribute223(AssetAttribute attribute223) {
            this.attribute223 = attribute223;
            return this;
        }

        public Builder withAttribute224(AssetAttribute attribute224) {
            this.attribute224 = attribute224;
            return this;
        }

        public Builder withAttribute225(AssetAttribute attribute225) {
            this.attribute225 = attribute225;
            return this;
        }

        public Builder withAttribute226(AssetAttribute attribute226) {
            this.attribute226 = attribute226;
            return this;
        }

        public Builder withAttribute227(AssetAttribute attribute227) {
            this.attribute227 = attribute227;
            return this;
        }

        public Builder withAttribute228(AssetAttribute attribute228) {
            this.attribute228 = attribute228;
            return this;
        }

        public Builder withAttribute229(AssetAttribute attribute229) {
            this.attribute229 = attribute229;
            return this;
        }

        public Builder withAttribute230(AssetAttribute attribute230) {
            this.attribute230 = attribute230;
            return this;
        }

        public Builder withAttribute231(AssetAttribute attribute231) {
            this.attribute231 = attribute231;
            return this;
        }

        public Builder withAttribute232(AssetAttribute attribute232) {
            this.attribute232 = attribute232;
            return this;
        }

        public Builder withAttribute233(AssetAttribute attribute233) {
            this.attribute233 = attribute233;
            return this;
        }

        public Builder withAttribute234(AssetAttribute attribute234) {
            this.attribute234 = attribute234;
            return this;
        }

        public Builder withAttribute235(AssetAttribute attribute235) {
            this.attribute235 = attribute235;
            return this;
        }

        public Builder withAttribute236(AssetAttribute attribute236) {
            this.attribute236 = attribute236;
            return this;
        }

        public Builder withAttribute237(AssetAttribute attribute237) {
            this.attribute237 = attribute237;
            return this;
        }

        public Builder withAttribute238(AssetAttribute attribute238) {
            this.attribute238 = attribute238;
            return this;
        }

        public Builder withAttribute239(AssetAttribute attribute239) {
            this.attribute239 = attribute239;
            return this;
        }

        public Builder withAttribute240(AssetAttribute attribute240) {
            this.attribute240 = attribute240;
            return this;
        }

        public Builder withAttribute241(AssetAttribute attribute241) {
            this.attribute241 = attribute241;
            return this;
        }

        public Builder withAttribute242(AssetAttribute attribute242) {
            this.attribute242 = attribute242;
            return this;
        }

        public Builder withAttribute243(AssetAttribute attribute243) {
            this.attribute243 = attribute243;
            return this;
        }

        public Builder withAttribute244(AssetAttribute attribute244) {
            this.attribute244 = attribute244;
            return this;
        }

        public Builder withAttribute245(AssetAttribute attribute245) {
            this.attribute245 = attribute245;
            return this;
        }

        public Builder withAttribute246(AssetAttribute attribute246) {
            this.attribute246 = attribute246;
            return this;
        }

        public Builder withAttribute247(AssetAttribute attribute247) {
            this.attribute247 = attribute247;
            return this;
        }

        public Builder withAttribute248(AssetAttribute attribute248) {
            this.attribute248 = attribute248;
            return this;
        }

        public Builder withAttribute249(AssetAttribute attribute249) {
            this.attribute249 = attribute249;
            return this;
        }

        public Builder withAttribute250(AssetAttribute attribute250) {
            this.attribute250 = attribute250;
            return this;
        }

        public Builder withAttribute251(AssetAttribute attribute251) {
            this.attribute251 = attribute251;
            return this;
        }

        public Builder withAttribute252(AssetAttribute attribute252) {
            this.attribute252 = attribute252;
            return this;
        }

        public Builder withAttribute253(AssetAttribute attribute253) {
            this.attribute253 = attribute253;
            return this;
        }

        public Builder withAttribute254(AssetAttribute attribute254) {
            this.attribute254 = attribute254;
            return this;
        }

        public Builder withAttribute255(AssetAttribute attribute255) {
            this.attribute255 = attribute255;
            return this;
        }

        public Builder withAttribute256(AssetAttribute attribute256) {
            this.attribute256 = attribute256;
            return this;
        }

        public Builder withAttribute257(AssetAttribute attribute257) {
            this.attribute257 = attribute257;
            return this;
        }

        public Builder withAttribute258(AssetAttribute attribute258) {
            this.attribute258 = attribute258;
            return this;
        }

        public Builder withAttribute259(AssetAttribute attribute259) {
            this.attribute259 = attribute259;
            return this;
        }

        public Builder withAttribute260(AssetAttribute attribute260) {
            this.attribute260 = attribute260;
            return this;
        }

        public Builder withAttribute261(AssetAttribute attribute261) {
            this.attribute261 = attribute261;
            return this;
        }

        public Builder withAttribute262(AssetAttribute attribute262) {
            this.attribute262 = attribute262;
            return this;
        }

        public Builder withAttribute263(AssetAttribute attribute263) {
            this.attribute263 = attribute263;
            return this;
        }

        public Builder withAttribute264(AssetAttribute attribute264) {
            this.attribute264 = attribute264;
            return this;
        }

        public Builder withAttribute265(AssetAttribute attribute265) {
            this.attribute265 = attribute265;
            return this;
        }

        public Builder withAttribute266(AssetAttribute attribute266) {
            this.attribute266 = attribute266;
            return this;
        }

        public Builder withAttribute267(AssetAttribute attribute267) {
            this.attribute267 = attribute267;
            return this;
        }

        public Builder withAttribute268(AssetAttribute attribute268) {
            this.attribute268 = attribute268;
            return this;
        }

        public Builder withAttribute269(AssetAttribute attribute269) {
            this.attribute269 = attribute269;
            return this;
        }

        public Builder withAttribute270(AssetAttribute attribute270) {
            this.attribute270 = attribute270;
            return this;
        }

        public Builder withAttribute271(AssetAttribute attribute271) {
            this.attribute271 = attribute271;
            return this;
        }

        public Builder withAttribute272(AssetAttribute attribute272) {
            this.attribute272 = attribute272;
            return this;
        }

        public Builder withAttribute273(AssetAttribute attribute273) {
            this.attribute273 = attribute273;
            return this;
        }

        public Builder withAttribute274(AssetAttribute attribute274) {
            this.attribute274 = attribute274;
            return this;
        }

        public Builder withAttribute275(AssetAttribute attribute275) {
            this.attribute275 = attribute275;
            return this;
        }

        public Builder withAttribute276(AssetAttribute attribute276) {
            this.attribute276 = attribute276;
            return this;
        }

        public Builder withAttribute277(AssetAttribute attribute277) {
            this.attribute277 = attribute277;
            return this;
        }

        public Builder withAttribute278(AssetAttribute attribute278) {
            this.attribute278 = attribute278;
            return this;
        }

        public Builder withAttribute279(AssetAttribute attribute279) {
            this.attribute279 = attribute279;
            return this;
        }

        public Builder withAttribute280(AssetAttribute attribute280) {
            this.attribute280 = attribute280;
            return this;
        }

        public Builder withAttribute281(AssetAttribute attribute281) {
            this.attribute281 = attribute281;
            return this;
        }

        public Builder withAttribute282(AssetAttribute attribute282) {
            this.attribute282 = attribute282;
            return this;
        }

        public Builder withAttribute283(AssetAttribute attribute283) {
            this.attribute283 = attribute283;
            return this;
        }

        public Builder withAttribute284(AssetAttribute attribute284) {
            this.attribute284 = attribute284;
            return this;
        }

        public Builder withAttribute285(AssetAttribute attribute285) {
            this.attribute285 = attribute285;
            return this;
        }

        public Builder withAttribute286(AssetAttribute attribute286) {
            this.attribute286 = attribute286;
            return this;
        }

        public Builder withAttribute287(AssetAttribute attribute287) {
            this.attribute287 = attribute287;
            return this;
        }

        public Builder withAttribute288(AssetAttribute attribute288) {
            this.attribute288 = attribute288;
            return this;
        }

        public Builder withAttribute289(AssetAttribute attribute289) {
            this.attribute289 = attribute289;
            return this;
        }

        public Builder withAttribute290(AssetAttribute attribute290) {
            this.attribute290 = attribute290;
            return this;
        }

        public Builder withAttribute291(AssetAttribute attribute291) {
            this.attribute291 = attribute291;
            return this;
        }

        public Builder withAttribute292(AssetAttribute attribute292) {
            this.attribute292 = attribute292;
            return this;
        }

        public Builder withAttribute293(AssetAttribute attribute293) {
            this.attribute293 = attribute293;
            return this;
        }

        public Builder withAttribute294(AssetAttribute attribute294) {
            this.attribute294 = attribute294;
            return this;
        }

        public Builder withAttribute295(AssetAttribute attribute295) {
            this.attribute295 = attribute295;
            return this;
        }

        public Builder withAttribute296(AssetAttribute attribute296) {
            this.attribute296 = attribute296;
            return this;
        }

        public Builder withAttribute297(AssetAttribute attribute297) {
            this.attribute297 = attribute297;
            return this;
        }

        public Builder withAttribute298(AssetAttribute attribute298) {
            this.attribute298 = attribute298;
            return this;
        }

        public Builder withAttribute299(AssetAttribute attribute299) {
            this.attribute299 = attribute299;
            return this;
        }

        public Builder withAttribute300(AssetAttribute attribute300) {
            this.attribute300 = attribute300;
            return this;
        }

        public Builder withAttribute301(AssetAttribute attribute301) {
            this.attribute301 = attribute301;
            return this;
        }

        public Builder withAttribute302(AssetAttribute attribute302) {
            this.attribute302 = attribute302;
            return this;
        }

        public Builder withAttribute303(AssetAttribute attribute303) {
            this.attribute303 = attribute303;
            return this;
        }

        public Builder withAttribute304(AssetAttribute attribute304) {
            this.attribute304 = attribute304;
            return this;
        }

        public Builder withAttribute305(AssetAttribute attribute305) {
            this.attribute305 = attribute305;
            return this;
        }

        public Builder withAttribute306(AssetAttribute attribute306) {
            this.attribute306 = attribute306;
            return this;
        }

        public Builder withAttribute307(AssetAttribute attribute307) {
            this.attribute307 = attribute307;
            return this;
        }

        public Builder withAttribute308(AssetAttribute attribute308) {
            this.attribute308 = attribute308;
            return this;
        }

        public Builder withAttribute309(AssetAttribute attribute309) {
            this.attribute309 = attribute309;
            return this;
        }

        public Builder withAttribute310(AssetAttribute attribute310) {
            this.attribute310 = attribute310;
            return this;
        }

        public Builder withAttribute311(AssetAttribute attribute311) {
            this.attribute311 = attribute311;
            return this;
        }

        public Builder withAttribute312(AssetAttribute attribute312) {
            this.attribute312 = attribute312;
            return this;
        }

        public Builder withAttribute313(AssetAttribute attribute313) {
            this.attribute313 = attribute313;
            return this;
        }

        public Builder withAttribute314(AssetAttribute attribute314) {
            this.attribute314 = attribute314;
            return this;
        }

        public Builder withAttribute315(AssetAttribute attribute315) {
            this.attribute315 = attribute315;
            return this;
        }

        public Builder withAttribute316(AssetAttribute attribute316) {
            this.attribute316 = attribute316;
            return this;
        }

        public Builder withAttribute317(AssetAttribute attribute317) {
            this.attribute317 = attribute317;
            return this;
        }

        public Builder withAttribute318(AssetAttribute attribute318) {
            this.attribute318 = attribute318;
            return this;
        }

        public Builder withAttribute319(AssetAttribute attribute319) {
            this.attribute319 = attribute319;
            return this;
        }

        public Builder withAttribute320(AssetAttribute attribute320) {
            this.attribute320 = attribute320;
            return this;
        }

        public Builder withAttribute321(AssetAttribute attribute321) {
            this.attribute321 = attribute321;
            return this;
        }

        public Builder withAttribute322(AssetAttribute attribute322) {
            this.attribute322 = attribute322;
            return this;
        }

        public Builder withAttribute323(AssetAttribute attribute323) {
            this.attribute323 = attribute323;
            return this;
        }

        public Builder withAttribute324(AssetAttribute attribute324) {
            this.attribute324 = attribute324;
            return this;
        }

        public Builder withAttribute325(AssetAttribute attribute325) {
            this.attribute325 = attribute325;
            return this;
        }

        public Builder withAttribute326(AssetAttribute attribute326) {
            this.attribute326 = attribute326;
            return this;
        }

        public Builder withAttribute327(AssetAttribute attribute327) {
            this.attribute327 = attribute327;
            return this;
        }

        public Builder withAttribute328(AssetAttribute attribute328) {
            this.attribute328 = attribute328;
            return this;
        }

        public Builder withAttribute329(AssetAttribute attribute329) {
            this.attribute329 = attribute329;
            return this;
        }

        public Builder withAttribute330(AssetAttribute attribute330) {
            this.attribute330 = attribute330;
            return this;
        }

        public Builder withAttribute331(AssetAttribute attribute331) {
            this.attribute331 = attribute331;
            return this;
        }

        public Builder withAttribute332(AssetAttribute attribute332) {
            this.attribute332 = attribute332;
            return this;
        }

        public Builder withAttribute333(AssetAttribute attribute333) {
            this.attribute333 = attribute333;
            return this;
        }

        public Builder withAttribute334(AssetAttribute attribute334) {
            this.attribute334 = attribute334;
            return this;
        }

        public Builder withAttribute335(AssetAttribute attribute335) {
            this.attribute335 = attribute335;
            return this;
        }

        public Builder withAttribute336(AssetAttribute attribute336) {
            this.attribute336 = attribute336;
            return this;
        }

        public Builder withAttribute337(AssetAttribute attribute337) {
            this.attribute337 = attribute337;
            return this;
        }

        public Builder withAttribute338(AssetAttribute attribute338) {
            this.attribute338 = attribute338;
            return this;
        }

        public Builder withAttribute339(AssetAttribute attribute339) {
            this.attribute339 = attribute339;
            return this;
        }

        public Builder withAttribute340(AssetAttribute attribute340) {
            this.attribute340 = attribute340;
            return this;
        }

        public Builder withAttribute341(AssetAttribute attribute341) {
            this.attribute341 = attribute341;
            return this;
        }

        public Builder withAttribute342(AssetAttribute attribute342) {
            this.attribute342 = attribute342;
            return this;
        }

        public Builder withAttribute343(AssetAttribute attribute343) {
            this.attribute343 = attribute343;
            return this;
        }

        public Builder withAttribute344(AssetAttribute attribute344) {
            this.attribute344 = attribute344;
            return this;
        }

        public Builder withAttribute345(AssetAttribute attribute345) {
            this.attribute345 = attribute345;
            return this;
        }

        public Builder withAttribute346(AssetAttribute attribute346) {
            this.attribute346 = attribute346;
            return this;
        }

        public Builder withAttribute347(AssetAttribute attribute347) {
            this.attribute347 = attribute347;
            return this;
        }

        public Builder withAttribute348(AssetAttribute attribute348) {
            this.attribute348 = attribute348;
            return this;
        }

        public Builder withAttribute349(AssetAttribute attribute349) {
            this.attribute349 = attribute349;
            return this;
        }

        public Builder withAttribute350(AssetAttribute attribute350) {
            this.attribute350 = attribute350;
            return this;
        }

        public Builder withAttribute351(AssetAttribute attribute351) {
            this.attribute351 = attribute351;
            return this;
        }

        public Builder withAttribute352(AssetAttribute attribute352) {
            this.attribute352 = attribute352;
            return this;
        }

        public Builder withAttribute353(AssetAttribute attribute353) {
            this.attribute353 = attribute353;
            return this;
        }

        public Builder withAttribute354(AssetAttribute attribute354) {
            this.attribute354 = attribute354;
            return this;
        }

        public Builder withAttribute355(AssetAttribute attribute355) {
            this.attribute355 = attribute355;
            return this;
        }

        public Builder withAttribute356(AssetAttribute attribute356) {
            this.attribute356 = attribute356;
            return this;
        }

        public Builder withAttribute357(AssetAttribute attribute357) {
            this.attribute357 = attribute357;
            return this;
        }

        public Builder withAttribute358(AssetAttribute attribute358) {
            this.attribute358 = attribute358;
            return this;
        }

        public Builder withAttribute359(AssetAttribute attribute359) {
            this.attribute359 = attribute359;
            return this;
        }

        public Builder withAttribute360(AssetAttribute attribute360) {
            this.attribute360 = attribute360;
            return this;
        }

        public Builder withAttribute361(AssetAttribute attribute361) {
            this.attribute361 = attribute361;
            return this;
        }

        public Builder withAttribute362(AssetAttribute attribute362) {
            this.attribute362 = attribute362;
            return this;
        }

        public Builder withAttribute363(AssetAttribute attribute363) {
            this.attribute363 = attribute363;
            return this;
        }

        public Builder withAttribute364(AssetAttribute attribute364) {
            this.attribute364 = attribute364;
            return this;
        }

        /**
         * From attribute365 on, the return type is written AssetAdditionalParams.Builder, which
         * names the same nested class as Builder. Chaining across the two ranges therefore works
         * unchanged, as in withAttribute364(a).withAttribute365(b).
         */
        public AssetAdditionalParams.Builder withAttribute365(AssetAttribute attribute365) {
            this.attribute365 = attribute365;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute366(AssetAttribute attribute366) {
            this.attribute366 = attribute366;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute367(AssetAttribute attribute367) {
            this.attribute367 = attribute367;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute368(AssetAttribute attribute368) {
            this.attribute368 = attribute368;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute369(AssetAttribute attribute369) {
            this.attribute369 = attribute369;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute370(AssetAttribute attribute370) {
            this.attribute370 = attribute370;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute371(AssetAttribute attribute371) {
            this.attribute371 = attribute371;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute372(AssetAttribute attribute372) {
            this.attribute372 = attribute372;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute373(AssetAttribute attribute373) {
            this.attribute373 = attribute373;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute374(AssetAttribute attribute374) {
            this.attribute374 = attribute374;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute375(AssetAttribute attribute375) {
            this.attribute375 = attribute375;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute376(AssetAttribute attribute376) {
            this.attribute376 = attribute376;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute377(AssetAttribute attribute377) {
            this.attribute377 = attribute377;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute378(AssetAttribute attribute378) {
            this.attribute378 = attribute378;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute379(AssetAttribute attribute379) {
            this.attribute379 = attribute379;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute380(AssetAttribute attribute380) {
            this.attribute380 = attribute380;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute381(AssetAttribute attribute381) {
            this.attribute381 = attribute381;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute382(AssetAttribute attribute382) {
            this.attribute382 = attribute382;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute383(AssetAttribute attribute383) {
            this.attribute383 = attribute383;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute384(AssetAttribute attribute384) {
            this.attribute384 = attribute384;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute385(AssetAttribute attribute385) {
            this.attribute385 = attribute385;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute386(AssetAttribute attribute386) {
            this.attribute386 = attribute386;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute387(AssetAttribute attribute387) {
            this.attribute387 = attribute387;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute388(AssetAttribute attribute388) {
            this.attribute388 = attribute388;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute389(AssetAttribute attribute389) {
            this.attribute389 = attribute389;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute390(AssetAttribute attribute390) {
            this.attribute390 = attribute390;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute391(AssetAttribute attribute391) {
            this.attribute391 = attribute391;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute392(AssetAttribute attribute392) {
            this.attribute392 = attribute392;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute393(AssetAttribute attribute393) {
            this.attribute393 = attribute393;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute394(AssetAttribute attribute394) {
            this.attribute394 = attribute394;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute395(AssetAttribute attribute395) {
            this.attribute395 = attribute395;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute396(AssetAttribute attribute396) {
            this.attribute396 = attribute396;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute397(AssetAttribute attribute397) {
            this.attribute397 = attribute397;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute398(AssetAttribute attribute398) {
            this.attribute398 = attribute398;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute399(AssetAttribute attribute399) {
            this.attribute399 = attribute399;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute400(AssetAttribute attribute400) {
            this.attribute400 = attribute400;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute401(AssetAttribute attribute401) {
            this.attribute401 = attribute401;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute402(AssetAttribute attribute402) {
            this.attribute402 = attribute402;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute403(AssetAttribute attribute403) {
            this.attribute403 = attribute403;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute404(AssetAttribute attribute404) {
            this.attribute404 = attribute404;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute405(AssetAttribute attribute405) {
            this.attribute405 = attribute405;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute406(AssetAttribute attribute406) {
            this.attribute406 = attribute406;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute407(AssetAttribute attribute407) {
            this.attribute407 = attribute407;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute408(AssetAttribute attribute408) {
            this.attribute408 = attribute408;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute409(AssetAttribute attribute409) {
            this.attribute409 = attribute409;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute410(AssetAttribute attribute410) {
            this.attribute410 = attribute410;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute411(AssetAttribute attribute411) {
            this.attribute411 = attribute411;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute412(AssetAttribute attribute412) {
            this.attribute412 = attribute412;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute413(AssetAttribute attribute413) {
            this.attribute413 = attribute413;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute414(AssetAttribute attribute414) {
            this.attribute414 = attribute414;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute415(AssetAttribute attribute415) {
            this.attribute415 = attribute415;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute416(AssetAttribute attribute416) {
            this.attribute416 = attribute416;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute417(AssetAttribute attribute417) {
            this.attribute417 = attribute417;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute418(AssetAttribute attribute418) {
            this.attribute418 = attribute418;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute419(AssetAttribute attribute419) {
            this.attribute419 = attribute419;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute420(AssetAttribute attribute420) {
            this.attribute420 = attribute420;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute421(AssetAttribute attribute421) {
            this.attribute421 = attribute421;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute422(AssetAttribute attribute422) {
            this.attribute422 = attribute422;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute423(AssetAttribute attribute423) {
            this.attribute423 = attribute423;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute424(AssetAttribute attribute424) {
            this.attribute424 = attribute424;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute425(AssetAttribute attribute425) {
            this.attribute425 = attribute425;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute426(AssetAttribute attribute426) {
            this.attribute426 = attribute426;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute427(AssetAttribute attribute427) {
            this.attribute427 = attribute427;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute428(AssetAttribute attribute428) {
            this.attribute428 = attribute428;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute429(AssetAttribute attribute429) {
            this.attribute429 = attribute429;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute430(AssetAttribute attribute430) {
            this.attribute430 = attribute430;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute431(AssetAttribute attribute431) {
            this.attribute431 = attribute431;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute432(AssetAttribute attribute432) {
            this.attribute432 = attribute432;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute433(AssetAttribute attribute433) {
            this.attribute433 = attribute433;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute434(AssetAttribute attribute434) {
            this.attribute434 = attribute434;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute435(AssetAttribute attribute435) {
            this.attribute435 = attribute435;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute436(AssetAttribute attribute436) {
            this.attribute436 = attribute436;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute437(AssetAttribute attribute437) {
            this.attribute437 = attribute437;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute438(AssetAttribute attribute438) {
            this.attribute438 = attribute438;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute439(AssetAttribute attribute439) {
            this.attribute439 = attribute439;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute440(AssetAttribute attribute440) {
            this.attribute440 = attribute440;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute441(AssetAttribute attribute441) {
            this.attribute441 = attribute441;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute442(AssetAttribute attribute442) {
            this.attribute442 = attribute442;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute443(AssetAttribute attribute443) {
            this.attribute443 = attribute443;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute444(AssetAttribute attribute444) {
            this.attribute444 = attribute444;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute445(AssetAttribute attribute445) {
            this.attribute445 = attribute445;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute446(AssetAttribute attribute446) {
            this.attribute446 = attribute446;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute447(AssetAttribute attribute447) {
            this.attribute447 = attribute447;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute448(AssetAttribute attribute448) {
            this.attribute448 = attribute448;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute449(AssetAttribute attribute449) {
            this.attribute449 = attribute449;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute450(AssetAttribute attribute450) {
            this.attribute450 = attribute450;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute451(AssetAttribute attribute451) {
            this.attribute451 = attribute451;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute452(AssetAttribute attribute452) {
            this.attribute452 = attribute452;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute453(AssetAttribute attribute453) {
            this.attribute453 = attribute453;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute454(AssetAttribute attribute454) {
            this.attribute454 = attribute454;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute455(AssetAttribute attribute455) {
            this.attribute455 = attribute455;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute456(AssetAttribute attribute456) {
            this.attribute456 = attribute456;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute457(AssetAttribute attribute457) {
            this.attribute457 = attribute457;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute458(AssetAttribute attribute458) {
            this.attribute458 = attribute458;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute459(AssetAttribute attribute459) {
            this.attribute459 = attribute459;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute460(AssetAttribute attribute460) {
            this.attribute460 = attribute460;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute461(AssetAttribute attribute461) {
            this.attribute461 = attribute461;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute462(AssetAttribute attribute462) {
            this.attribute462 = attribute462;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute463(AssetAttribute attribute463) {
            this.attribute463 = attribute463;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute464(AssetAttribute attribute464) {
            this.attribute464 = attribute464;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute465(AssetAttribute attribute465) {
            this.attribute465 = attribute465;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute466(AssetAttribute attribute466) {
            this.attribute466 = attribute466;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute467(AssetAttribute attribute467) {
            this.attribute467 = attribute467;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute468(AssetAttribute attribute468) {
            this.attribute468 = attribute468;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute469(AssetAttribute attribute469) {
            this.attribute469 = attribute469;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute470(AssetAttribute attribute470) {
            this.attribute470 = attribute470;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute471(AssetAttribute attribute471) {
            this.attribute471 = attribute471;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute472(AssetAttribute attribute472) {
            this.attribute472 = attribute472;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute473(AssetAttribute attribute473) {
            this.attribute473 = attribute473;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute474(AssetAttribute attribute474) {
            this.attribute474 = attribute474;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute475(AssetAttribute attribute475) {
            this.attribute475 = attribute475;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute476(AssetAttribute attribute476) {
            this.attribute476 = attribute476;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute477(AssetAttribute attribute477) {
            this.attribute477 = attribute477;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute478(AssetAttribute attribute478) {
            this.attribute478 = attribute478;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute479(AssetAttribute attribute479) {
            this.attribute479 = attribute479;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute480(AssetAttribute attribute480) {
            this.attribute480 = attribute480;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute481(AssetAttribute attribute481) {
            this.attribute481 = attribute481;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute482(AssetAttribute attribute482) {
            this.attribute482 = attribute482;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute483(AssetAttribute attribute483) {
            this.attribute483 = attribute483;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute484(AssetAttribute attribute484) {
            this.attribute484 = attribute484;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute485(AssetAttribute attribute485) {
            this.attribute485 = attribute485;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute486(AssetAttribute attribute486) {
            this.attribute486 = attribute486;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute487(AssetAttribute attribute487) {
            this.attribute487 = attribute487;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute488(AssetAttribute attribute488) {
            this.attribute488 = attribute488;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute489(AssetAttribute attribute489) {
            this.attribute489 = attribute489;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute490(AssetAttribute attribute490) {
            this.attribute490 = attribute490;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute491(AssetAttribute attribute491) {
            this.attribute491 = attribute491;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute492(AssetAttribute attribute492) {
            this.attribute492 = attribute492;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute493(AssetAttribute attribute493) {
            this.attribute493 = attribute493;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute494(AssetAttribute attribute494) {
            this.attribute494 = attribute494;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute495(AssetAttribute attribute495) {
            this.attribute495 = attribute495;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute496(AssetAttribute attribute496) {
            this.attribute496 = attribute496;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute497(AssetAttribute attribute497) {
            this.attribute497 = attribute497;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute498(AssetAttribute attribute498) {
            this.attribute498 = attribute498;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute499(AssetAttribute attribute499) {
            this.attribute499 = attribute499;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute500(AssetAttribute attribute500) {
            this.attribute500 = attribute500;
            return this;
        }

        /**
         * Creates a new AssetAdditionalParams on every call from the Builder's current values, and
         * does not reset the Builder. Calling build() twice gives two distinct objects that hold
         * the same AssetAttribute references. with-calls made after a build affect only objects
         * built afterwards.
         */
        public AssetAdditionalParams build() {
            return new AssetAdditionalParams(this);
        }
    }
}
