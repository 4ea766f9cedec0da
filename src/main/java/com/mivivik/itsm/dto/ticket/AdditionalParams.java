/*
 * Carries five hundred optional ticket attribute slots, attribute1 through attribute500, each
 * holding one Attribute value or null. Values get in by two routes. One is the nested Builder,
 * whose with-methods fill builder-side copies of the slots and whose build() passes the Builder to
 * the private constructor, which copies every slot across. The other is the public no-argument
 * constructor followed by the per-slot setters, the route a bean-style deserializer such as
 * Jackson follows by default. Every field carries the project's Attribute annotation, with
 * additionalAttribute set and an attributeName equal to the field's own name. Under NON_NULL,
 * Jackson writes only the slots that hold a value, and it never writes an id, because getId
 * returns null.
 */
package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Holds the additional attributes of a ticket, each field mapped to a named
 * attribute through the Attribute annotation.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO{
	/**
	 * Version number for Java serialization. When an instance is written with ObjectOutputStream,
	 * this value goes with it and is checked on read. Keeping it unchanged lets data written
	 * before a field change still load, while changing it makes such data fail with
	 * InvalidClassException. It only has an effect if BaseDTO makes this class Serializable.
	 */
	private static final long serialVersionUID = 6066697422773969549L;

	/**
	 * The annotation is written with its full package name because the simple name Attribute in
	 * this file already means the field type, which is not imported here. Each slot carries
	 * additionalAttribute=true and an attributeName that repeats the field name, so attribute1 is
	 * tagged "attribute1". Renaming a field means changing this string with it to keep the two in
	 * step.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute1")
	private Attribute attribute1; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute2")
	private Attribute attribute2; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute3")
	private Attribute attribute3; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute4")
	private Attribute attribute4; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute5")
	private Attribute attribute5; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute6")
	private Attribute attribute6; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute7")
	private Attribute attribute7; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute8")
	private Attribute attribute8; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute9")
	private Attribute attribute9;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute10")
	private Attribute attribute10;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute11")
	private Attribute attribute11;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute12")
	private Attribute attribute12;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute13")
	private Attribute attribute13;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute14")
	private Attribute attribute14;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute15")
	private Attribute attribute15;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute16")
	private Attribute attribute16;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute17")
	private Attribute attribute17;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute18")
	private Attribute attribute18;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute19")
	private Attribute attribute19;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute20")
	private Attribute attribute20;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute21")
	private Attribute attribute21;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute22")
	private Attribute attribute22;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute23")
	private Attribute attribute23;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute24")
	private Attribute attribute24;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute25")
	private Attribute attribute25;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute26")
	private Attribute attribute26;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute27")
	private Attribute attribute27;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute28")
	private Attribute attribute28;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute29")
	private Attribute attribute29;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute30")
	private Attribute attribute30;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute31")
	private Attribute attribute31;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute32")
	private Attribute attribute32;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute33")
	private Attribute attribute33;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute34")
	private Attribute attribute34;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute35")
	private Attribute attribute35;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute36")
	private Attribute attribute36;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute37")
	private Attribute attribute37;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute38")
	private Attribute attribute38;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute39")
	private Attribute attribute39;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute40")
	private Attribute attribute40;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute41")
	private Attribute attribute41;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute42")
	private Attribute attribute42;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute43")
	private Attribute attribute43;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute44")
	private Attribute attribute44;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute45")
	private Attribute attribute45;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute46")
	private Attribute attribute46;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute47")
	private Attribute attribute47;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute48")
	private Attribute attribute48;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute49")
	private Attribute attribute49;
	/**
	 * Slots differ only in their number: no slot has a type, default or annotation value of its
	 * own. Nothing in this class gives one slot a meaning different from another.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute50")
	private Attribute attribute50;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute51")
	private Attribute attribute51; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute52")
	private Attribute attribute52; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute53")
	private Attribute attribute53; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute54")
	private Attribute attribute54; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute55")
	private Attribute attribute55; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute56")
	private Attribute attribute56; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute57")
	private Attribute attribute57; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute58")
	private Attribute attribute58; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute59")
	private Attribute attribute59;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute60")
	private Attribute attribute60;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute61")
	private Attribute attribute61;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute62")
	private Attribute attribute62;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute63")
	private Attribute attribute63;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute64")
	private Attribute attribute64;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute65")
	private Attribute attribute65;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute66")
	private Attribute attribute66;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute67")
	private Attribute attribute67;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute68")
	private Attribute attribute68;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute69")
	private Attribute attribute69;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute70")
	private Attribute attribute70;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute71")
	private Attribute attribute71;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute72")
	private Attribute attribute72;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute73")
	private Attribute attribute73;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute74")
	private Attribute attribute74;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute75")
	private Attribute attribute75;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute76")
	private Attribute attribute76;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute77")
	private Attribute attribute77;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute78")
	private Attribute attribute78;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute79")
	private Attribute attribute79;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute80")
	private Attribute attribute80;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute81")
	private Attribute attribute81; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute82")
	private Attribute attribute82; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute83")
	private Attribute attribute83; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute84")
	private Attribute attribute84; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute85")
	private Attribute attribute85; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute86")
	private Attribute attribute86; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute87")
	private Attribute attribute87; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute88")
	private Attribute attribute88; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute89")
	private Attribute attribute89;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute90")
	private Attribute attribute90;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute91")
	private Attribute attribute91;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute92")
	private Attribute attribute92;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute93")
	private Attribute attribute93;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute94")
	private Attribute attribute94;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute95")
	private Attribute attribute95;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute96")
	private Attribute attribute96;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute97")
	private Attribute attribute97;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute98")
	private Attribute attribute98;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute99")
	private Attribute attribute99;
	/**
	 * Each field starts as null whichever constructor runs. With NON_NULL, a slot left null is not
	 * written to JSON at all, not even as null, so the output cannot show the difference between
	 * an unset slot and one set to null.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute100")
	private Attribute attribute100;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute101")
	private Attribute attribute101;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute102")
	private Attribute attribute102;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute103")
	private Attribute attribute103;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute104")
	private Attribute attribute104;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute105")
	private Attribute attribute105;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute106")
	private Attribute attribute106;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute107")
	private Attribute attribute107;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute108")
	private Attribute attribute108;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute109")
	private Attribute attribute109;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute110")
	private Attribute attribute110;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute111")
	private Attribute attribute111;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute112")
	private Attribute attribute112;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute113")
	private Attribute attribute113;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute114")
	private Attribute attribute114;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute115")
	private Attribute attribute115;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute116")
	private Attribute attribute116;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute117")
	private Attribute attribute117;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute118")
	private Attribute attribute118;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute119")
	private Attribute attribute119;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute120")
	private Attribute attribute120;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute121")
	private Attribute attribute121; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute122")
	private Attribute attribute122; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute123")
	private Attribute attribute123; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute124")
	private Attribute attribute124; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute125")
	private Attribute attribute125; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute126")
	private Attribute attribute126; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute127")
	private Attribute attribute127; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute128")
	private Attribute attribute128; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute129")
	private Attribute attribute129;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute130")
	private Attribute attribute130;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute131")
	private Attribute attribute131;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute132")
	private Attribute attribute132;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute133")
	private Attribute attribute133;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute134")
	private Attribute attribute134;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute135")
	private Attribute attribute135;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute136")
	private Attribute attribute136;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute137")
	private Attribute attribute137;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute138")
	private Attribute attribute138;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute139")
	private Attribute attribute139;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute140")
	private Attribute attribute140;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute141")
	private Attribute attribute141;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute142")
	private Attribute attribute142;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute143")
	private Attribute attribute143;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute144")
	private Attribute attribute144;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute145")
	private Attribute attribute145;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute146")
	private Attribute attribute146;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute147")
	private Attribute attribute147;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute148")
	private Attribute attribute148;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute149")
	private Attribute attribute149;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute150")
	private Attribute attribute150;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute151")
	private Attribute attribute151; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute152")
	private Attribute attribute152; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute153")
	private Attribute attribute153; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute154")
	private Attribute attribute154; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute155")
	private Attribute attribute155; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute156")
	private Attribute attribute156; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute157")
	private Attribute attribute157; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute158")
	private Attribute attribute158; 
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute159")
	private Attribute attribute159;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute160")
	private Attribute attribute160;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute161")
	private Attribute attribute161;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute162")
	private Attribute attribute162;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute163")
	private Attribute attribute163;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute164")
	private Attribute attribute164;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute165")
	private Attribute attribute165;
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute166")
	private Attribute attribute166;
	
	/**
	 * From here the two annotation elements appear in the other order. Java ignores the order of
	 * named annotation elements, so these tags read exactly like the ones above.
	 */
	@com.mivivik.annotation.Attribute(attributeName="attribute167", additionalAttribute=true)
	private Attribute attribute167;
	@com.mivivik.annotation.Attribute(attributeName="attribute168", additionalAttribute=true)
	private Attribute attribute168;
	@com.mivivik.annotation.Attribute(attributeName="attribute169", additionalAttribute=true)
	private Attribute attribute169;
	@com.mivivik.annotation.Attribute(attributeName="attribute170", additionalAttribute=true)
	private Attribute attribute170;
	@com.mivivik.annotation.Attribute(attributeName="attribute171", additionalAttribute=true)
	private Attribute attribute171;
	@com.mivivik.annotation.Attribute(attributeName="attribute172", additionalAttribute=true)
	private Attribute attribute172;
	@com.mivivik.annotation.Attribute(attributeName="attribute173", additionalAttribute=true)
	private Attribute attribute173;
	@com.mivivik.annotation.Attribute(attributeName="attribute174", additionalAttribute=true)
	private Attribute attribute174;
	@com.mivivik.annotation.Attribute(attributeName="attribute175", additionalAttribute=true)
	private Attribute attribute175;
	@com.mivivik.annotation.Attribute(attributeName="attribute176", additionalAttribute=true)
	private Attribute attribute176;
	@com.mivivik.annotation.Attribute(attributeName="attribute177", additionalAttribute=true)
	private Attribute attribute177;
	@com.mivivik.annotation.Attribute(attributeName="attribute178", additionalAttribute=true)
	private Attribute attribute178;
	@com.mivivik.annotation.Attribute(attributeName="attribute179", additionalAttribute=true)
	private Attribute attribute179;
	@com.mivivik.annotation.Attribute(attributeName="attribute180", additionalAttribute=true)
	private Attribute attribute180;
	@com.mivivik.annotation.Attribute(attributeName="attribute181", additionalAttribute=true)
	private Attribute attribute181;
	@com.mivivik.annotation.Attribute(attributeName="attribute182", additionalAttribute=true)
	private Attribute attribute182;
	@com.mivivik.annotation.Attribute(attributeName="attribute183", additionalAttribute=true)
	private Attribute attribute183;
	@com.mivivik.annotation.Attribute(attributeName="attribute184", additionalAttribute=true)
	private Attribute attribute184;
	@com.mivivik.annotation.Attribute(attributeName="attribute185", additionalAttribute=true)
	private Attribute attribute185;
	@com.mivivik.annotation.Attribute(attributeName="attribute186", additionalAttribute=true)
	private Attribute attribute186;
	@com.mivivik.annotation.Attribute(attributeName="attribute187", additionalAttribute=true)
	private Attribute attribute187;
	@com.mivivik.annotation.Attribute(attributeName="attribute188", additionalAttribute=true)
	private Attribute attribute188;
	@com.mivivik.annotation.Attribute(attributeName="attribute189", additionalAttribute=true)
	private Attribute attribute189;
	@com.mivivik.annotation.Attribute(attributeName="attribute190", additionalAttribute=true)
	private Attribute attribute190;
	@com.mivivik.annotation.Attribute(attributeName="attribute191", additionalAttribute=true)
	private Attribute attribute191;
	@com.mivivik.annotation.Attribute(attributeName="attribute192", additionalAttribute=true)
	private Attribute attribute192;
	@com.mivivik.annotation.Attribute(attributeName="attribute193", additionalAttribute=true)
	private Attribute attribute193;
	@com.mivivik.annotation.Attribute(attributeName="attribute194", additionalAttribute=true)
	private Attribute attribute194;
	@com.mivivik.annotation.Attribute(attributeName="attribute195", additionalAttribute=true)
	private Attribute attribute195;
	@com.mivivik.annotation.Attribute(attributeName="attribute196", additionalAttribute=true)
	private Attribute attribute196;
	@com.mivivik.annotation.Attribute(attributeName="attribute197", additionalAttribute=true)
	private Attribute attribute197;
	@com.mivivik.annotation.Attribute(attributeName="attribute198", additionalAttribute=true)
	private Attribute attribute198;
	@com.mivivik.annotation.Attribute(attributeName="attribute199", additionalAttribute=true)
	private Attribute attribute199;
	@com.mivivik.annotation.Attribute(attributeName="attribute200", additionalAttribute=true)
	private Attribute attribute200;
	@com.mivivik.annotation.Attribute(attributeName="attribute201", additionalAttribute=true)
	private Attribute attribute201;
	@com.mivivik.annotation.Attribute(attributeName="attribute202", additionalAttribute=true)
	private Attribute attribute202;
	@com.mivivik.annotation.Attribute(attributeName="attribute203", additionalAttribute=true)
	private Attribute attribute203;
	@com.mivivik.annotation.Attribute(attributeName="attribute204", additionalAttribute=true)
	private Attribute attribute204;
	@com.mivivik.annotation.Attribute(attributeName="attribute205", additionalAttribute=true)
	private Attribute attribute205;
	@com.mivivik.annotation.Attribute(attributeName="attribute206", additionalAttribute=true)
	private Attribute attribute206;
	@com.mivivik.annotation.Attribute(attributeName="attribute207", additionalAttribute=true)
	private Attribute attribute207;
	@com.mivivik.annotation.Attribute(attributeName="attribute208", additionalAttribute=true)
	private Attribute attribute208;
	@com.mivivik.annotation.Attribute(attributeName="attribute209", additionalAttribute=true)
	private Attribute attribute209;
	@com.mivivik.annotation.Attribute(attributeName="attribute210", additionalAttribute=true)
	private Attribute attribute210;
	@com.mivivik.annotation.Attribute(attributeName="attribute211", additionalAttribute=true)
	private Attribute attribute211;
	@com.mivivik.annotation.Attribute(attributeName="attribute212", additionalAttribute=true)
	private Attribute attribute212;
	@com.mivivik.annotation.Attribute(attributeName="attribute213", additionalAttribute=true)
	private Attribute attribute213;
	@com.mivivik.annotation.Attribute(attributeName="attribute214", additionalAttribute=true)
	private Attribute attribute214;
	@com.mivivik.annotation.Attribute(attributeName="attribute215", additionalAttribute=true)
	private Attribute attribute215;
	@com.mivivik.annotation.Attribute(attributeName="attribute216", additionalAttribute=true)
	private Attribute attribute216;
	@com.mivivik.annotation.Attribute(attributeName="attribute217", additionalAttribute=true)
	private Attribute attribute217;
	@com.mivivik.annotation.Attribute(attributeName="attribute218", additionalAttribute=true)
	private Attribute attribute218;
	@com.mivivik.annotation.Attribute(attributeName="attribute219", additionalAttribute=true)
	private Attribute attribute219;
	@com.mivivik.annotation.Attribute(attributeName="attribute220", additionalAttribute=true)
	private Attribute attribute220;
	@com.mivivik.annotation.Attribute(attributeName="attribute221", additionalAttribute=true)
	private Attribute attribute221;
	@com.mivivik.annotation.Attribute(attributeName="attribute222", additionalAttribute=true)
	private Attribute attribute222;
	@com.mivivik.annotation.Attribute(attributeName="attribute223", additionalAttribute=true)
	private Attribute attribute223;
	@com.mivivik.annotation.Attribute(attributeName="attribute224", additionalAttribute=true)
	private Attribute attribute224;
	@com.mivivik.annotation.Attribute(attributeName="attribute225", additionalAttribute=true)
	private Attribute attribute225;
	@com.mivivik.annotation.Attribute(attributeName="attribute226", additionalAttribute=true)
	private Attribute attribute226;
	@com.mivivik.annotation.Attribute(attributeName="attribute227", additionalAttribute=true)
	private Attribute attribute227;
	@com.mivivik.annotation.Attribute(attributeName="attribute228", additionalAttribute=true)
	private Attribute attribute228;
	@com.mivivik.annotation.Attribute(attributeName="attribute229", additionalAttribute=true)
	private Attribute attribute229;
	@com.mivivik.annotation.Attribute(attributeName="attribute230", additionalAttribute=true)
	private Attribute attribute230;
	@com.mivivik.annotation.Attribute(attributeName="attribute231", additionalAttribute=true)
	private Attribute attribute231;
	@com.mivivik.annotation.Attribute(attributeName="attribute232", additionalAttribute=true)
	private Attribute attribute232;
	@com.mivivik.annotation.Attribute(attributeName="attribute233", additionalAttribute=true)
	private Attribute attribute233;
	@com.mivivik.annotation.Attribute(attributeName="attribute234", additionalAttribute=true)
	private Attribute attribute234;
	@com.mivivik.annotation.Attribute(attributeName="attribute235", additionalAttribute=true)
	private Attribute attribute235;
	@com.mivivik.annotation.Attribute(attributeName="attribute236", additionalAttribute=true)
	private Attribute attribute236;
	@com.mivivik.annotation.Attribute(attributeName="attribute237", additionalAttribute=true)
	private Attribute attribute237;
	@com.mivivik.annotation.Attribute(attributeName="attribute238", additionalAttribute=true)
	private Attribute attribute238;
	@com.mivivik.annotation.Attribute(attributeName="attribute239", additionalAttribute=true)
	private Attribute attribute239;
	@com.mivivik.annotation.Attribute(attributeName="attribute240", additionalAttribute=true)
	private Attribute attribute240;
	@com.mivivik.annotation.Attribute(attributeName="attribute241", additionalAttribute=true)
	private Attribute attribute241;
	@com.mivivik.annotation.Attribute(attributeName="attribute242", additionalAttribute=true)
	private Attribute attribute242;
	@com.mivivik.annotation.Attribute(attributeName="attribute243", additionalAttribute=true)
	private Attribute attribute243;
	@com.mivivik.annotation.Attribute(attributeName="attribute244", additionalAttribute=true)
	private Attribute attribute244;
	@com.mivivik.annotation.Attribute(attributeName="attribute245", additionalAttribute=true)
	private Attribute attribute245;
	@com.mivivik.annotation.Attribute(attributeName="attribute246", additionalAttribute=true)
	private Attribute attribute246;
	@com.mivivik.annotation.Attribute(attributeName="attribute247", additionalAttribute=true)
	private Attribute attribute247;
	@com.mivivik.annotation.Attribute(attributeName="attribute248", additionalAttribute=true)
	private Attribute attribute248;
	@com.mivivik.annotation.Attribute(attributeName="attribute249", additionalAttribute=true)
	private Attribute attribute249;
	@com.mivivik.annotation.Attribute(attributeName="attribute250", additionalAttribute=true)
	private Attribute attribute250;
	@com.mivivik.annotation.Attribute(attributeName="attribute251", additionalAttribute=true)
	private Attribute attribute251;
	@com.mivivik.annotation.Attribute(attributeName="attribute252", additionalAttribute=true)
	private Attribute attribute252;
	@com.mivivik.annotation.Attribute(attributeName="attribute253", additionalAttribute=true)
	private Attribute attribute253;
	@com.mivivik.annotation.Attribute(attributeName="attribute254", additionalAttribute=true)
	private Attribute attribute254;
	@com.mivivik.annotation.Attribute(attributeName="attribute255", additionalAttribute=true)
	private Attribute attribute255;
	@com.mivivik.annotation.Attribute(attributeName="attribute256", additionalAttribute=true)
	private Attribute attribute256;
	@com.mivivik.annotation.Attribute(attributeName="attribute257", additionalAttribute=true)
	private Attribute attribute257;
	@com.mivivik.annotation.Attribute(attributeName="attribute258", additionalAttribute=true)
	private Attribute attribute258;
	@com.mivivik.annotation.Attribute(attributeName="attribute259", additionalAttribute=true)
	private Attribute attribute259;
	@com.mivivik.annotation.Attribute(attributeName="attribute260", additionalAttribute=true)
	private Attribute attribute260;
	@com.mivivik.annotation.Attribute(attributeName="attribute261", additionalAttribute=true)
	private Attribute attribute261;
	@com.mivivik.annotation.Attribute(attributeName="attribute262", additionalAttribute=true)
	private Attribute attribute262;
	@com.mivivik.annotation.Attribute(attributeName="attribute263", additionalAttribute=true)
	private Attribute attribute263;
	@com.mivivik.annotation.Attribute(attributeName="attribute264", additionalAttribute=true)
	private Attribute attribute264;
	@com.mivivik.annotation.Attribute(attributeName="attribute265", additionalAttribute=true)
	private Attribute attribute265;
	@com.mivivik.annotation.Attribute(attributeName="attribute266", additionalAttribute=true)
	private Attribute attribute266;
	@com.mivivik.annotation.Attribute(attributeName="attribute267", additionalAttribute=true)
	private Attribute attribute267;
	@com.mivivik.annotation.Attribute(attributeName="attribute268", additionalAttribute=true)
	private Attribute attribute268;
	@com.mivivik.annotation.Attribute(attributeName="attribute269", additionalAttribute=true)
	private Attribute attribute269;
	@com.mivivik.annotation.Attribute(attributeName="attribute270", additionalAttribute=true)
	private Attribute attribute270;
	@com.mivivik.annotation.Attribute(attributeName="attribute271", additionalAttribute=true)
	private Attribute attribute271;
	@com.mivivik.annotation.Attribute(attributeName="attribute272", additionalAttribute=true)
	private Attribute attribute272;
	@com.mivivik.annotation.Attribute(attributeName="attribute273", additionalAttribute=true)
	private Attribute attribute273;
	@com.mivivik.annotation.Attribute(attributeName="attribute274", additionalAttribute=true)
	private Attribute attribute274;
	@com.mivivik.annotation.Attribute(attributeName="attribute275", additionalAttribute=true)
	private Attribute attribute275;
	@com.mivivik.annotation.Attribute(attributeName="attribute276", additionalAttribute=true)
	private Attribute attribute276;
	@com.mivivik.annotation.Attribute(attributeName="attribute277", additionalAttribute=true)
	private Attribute attribute277;
	@com.mivivik.annotation.Attribute(attributeName="attribute278", additionalAttribute=true)
	private Attribute attribute278;
	@com.mivivik.annotation.Attribute(attributeName="attribute279", additionalAttribute=true)
	private Attribute attribute279;
	@com.mivivik.annotation.Attribute(attributeName="attribute280", additionalAttribute=true)
	private Attribute attribute280;
	@com.mivivik.annotation.Attribute(attributeName="attribute281", additionalAttribute=true)
	private Attribute attribute281;
	@com.mivivik.annotation.Attribute(attributeName="attribute282", additionalAttribute=true)
	private Attribute attribute282;
	@com.mivivik.annotation.Attribute(attributeName="attribute283", additionalAttribute=true)
	private Attribute attribute283;
	@com.mivivik.annotation.Attribute(attributeName="attribute284", additionalAttribute=true)
	private Attribute attribute284;
	@com.mivivik.annotation.Attribute(attributeName="attribute285", additionalAttribute=true)
	private Attribute attribute285;
	@com.mivivik.annotation.Attribute(attributeName="attribute286", additionalAttribute=true)
	private Attribute attribute286;
	@com.mivivik.annotation.Attribute(attributeName="attribute287", additionalAttribute=true)
	private Attribute attribute287;
	@com.mivivik.annotation.Attribute(attributeName="attribute288", additionalAttribute=true)
	private Attribute attribute288;
	@com.mivivik.annotation.Attribute(attributeName="attribute289", additionalAttribute=true)
	private Attribute attribute289;
	@com.mivivik.annotation.Attribute(attributeName="attribute290", additionalAttribute=true)
	private Attribute attribute290;
	@com.mivivik.annotation.Attribute(attributeName="attribute291", additionalAttribute=true)
	private Attribute attribute291;
	@com.mivivik.annotation.Attribute(attributeName="attribute292", additionalAttribute=true)
	private Attribute attribute292;
	@com.mivivik.annotation.Attribute(attributeName="attribute293", additionalAttribute=true)
	private Attribute attribute293;
	@com.mivivik.annotation.Attribute(attributeName="attribute294", additionalAttribute=true)
	private Attribute attribute294;
	@com.mivivik.annotation.Attribute(attributeName="attribute295", additionalAttribute=true)
	private Attribute attribute295;
	@com.mivivik.annotation.Attribute(attributeName="attribute296", additionalAttribute=true)
	private Attribute attribute296;
	@com.mivivik.annotation.Attribute(attributeName="attribute297", additionalAttribute=true)
	private Attribute attribute297;
	@com.mivivik.annotation.Attribute(attributeName="attribute298", additionalAttribute=true)
	private Attribute attribute298;
	@com.mivivik.annotation.Attribute(attributeName="attribute299", additionalAttribute=true)
	private Attribute attribute299;
	@com.mivivik.annotation.Attribute(attributeName="attribute300", additionalAttribute=true)
	private Attribute attribute300;
	@com.mivivik.annotation.Attribute(attributeName="attribute301", additionalAttribute=true)
	private Attribute attribute301;
	@com.mivivik.annotation.Attribute(attributeName="attribute302", additionalAttribute=true)
	private Attribute attribute302;
	@com.mivivik.annotation.Attribute(attributeName="attribute303", additionalAttribute=true)
	private Attribute attribute303;
	@com.mivivik.annotation.Attribute(attributeName="attribute304", additionalAttribute=true)
	private Attribute attribute304;
	@com.mivivik.annotation.Attribute(attributeName="attribute305", additionalAttribute=true)
	private Attribute attribute305;
	@com.mivivik.annotation.Attribute(attributeName="attribute306", additionalAttribute=true)
	private Attribute attribute306;
	@com.mivivik.annotation.Attribute(attributeName="attribute307", additionalAttribute=true)
	private Attribute attribute307;
	@com.mivivik.annotation.Attribute(attributeName="attribute308", additionalAttribute=true)
	private Attribute attribute308;
	@com.mivivik.annotation.Attribute(attributeName="attribute309", additionalAttribute=true)
	private Attribute attribute309;
	@com.mivivik.annotation.Attribute(attributeName="attribute310", additionalAttribute=true)
	private Attribute attribute310;
	@com.mivivik.annotation.Attribute(attributeName="attribute311", additionalAttribute=true)
	private Attribute attribute311;
	@com.mivivik.annotation.Attribute(attributeName="attribute312", additionalAttribute=true)
	private Attribute attribute312;
	@com.mivivik.annotation.Attribute(attributeName="attribute313", additionalAttribute=true)
	private Attribute attribute313;
	@com.mivivik.annotation.Attribute(attributeName="attribute314", additionalAttribute=true)
	private Attribute attribute314;
	@com.mivivik.annotation.Attribute(attributeName="attribute315", additionalAttribute=true)
	private Attribute attribute315;
	@com.mivivik.annotation.Attribute(attributeName="attribute316", additionalAttribute=true)
	private Attribute attribute316;
	@com.mivivik.annotation.Attribute(attributeName="attribute317", additionalAttribute=true)
	private Attribute attribute317;
	@com.mivivik.annotation.Attribute(attributeName="attribute318", additionalAttribute=true)
	private Attribute attribute318;
	@com.mivivik.annotation.Attribute(attributeName="attribute319", additionalAttribute=true)
	private Attribute attribute319;
	@com.mivivik.annotation.Attribute(attributeName="attribute320", additionalAttribute=true)
	private Attribute attribute320;
	@com.mivivik.annotation.Attribute(attributeName="attribute321", additionalAttribute=true)
	private Attribute attribute321;
	@com.mivivik.annotation.Attribute(attributeName="attribute322", additionalAttribute=true)
	private Attribute attribute322;
	@com.mivivik.annotation.Attribute(attributeName="attribute323", additionalAttribute=true)
	private Attribute attribute323;
	@com.mivivik.annotation.Attribute(attributeName="attribute324", additionalAttribute=true)
	private Attribute attribute324;
	@com.mivivik.annotation.Attribute(attributeName="attribute325", additionalAttribute=true)
	private Attribute attribute325;
	@com.mivivik.annotation.Attribute(attributeName="attribute326", additionalAttribute=true)
	private Attribute attribute326;
	@com.mivivik.annotation.Attribute(attributeName="attribute327", additionalAttribute=true)
	private Attribute attribute327;
	@com.mivivik.annotation.Attribute(attributeName="attribute328", additionalAttribute=true)
	private Attribute attribute328;
	@com.mivivik.annotation.Attribute(attributeName="attribute329", additionalAttribute=true)
	private Attribute attribute329;
	@com.mivivik.annotation.Attribute(attributeName="attribute330", additionalAttribute=true)
	private Attribute attribute330;
	@com.mivivik.annotation.Attribute(attributeName="attribute331", additionalAttribute=true)
	private Attribute attribute331;
	@com.mivivik.annotation.Attribute(attributeName="attribute332", additionalAttribute=true)
	private Attribute attribute332;
	@com.mivivik.annotation.Attribute(attributeName="attribute333", additionalAttribute=true)
	private Attribute attribute333;

	/**
	 * The spaces around the equals signs and the blank lines between slots from here on only
	 * change layout; the annotation values follow the same rule as above.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute334")
	private Attribute attribute334;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute335")
	private Attribute attribute335;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute336")
	private Attribute attribute336;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute337")
	private Attribute attribute337;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute338")
	private Attribute attribute338;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute339")
	private Attribute attribute339;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute340")
	private Attribute attribute340;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute341")
	private Attribute attribute341;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute342")
	private Attribute attribute342;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute343")
	private Attribute attribute343;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute344")
	private Attribute attribute344;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute345")
	private Attribute attribute345;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute346")
	private Attribute attribute346;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute347")
	private Attribute attribute347;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute348")
	private Attribute attribute348;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute349")
	private Attribute attribute349;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute350")
	private Attribute attribute350;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute351")
	private Attribute attribute351;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute352")
	private Attribute attribute352;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute353")
	private Attribute attribute353;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute354")
	private Attribute attribute354;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute355")
	private Attribute attribute355;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute356")
	private Attribute attribute356;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute357")
	private Attribute attribute357;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute358")
	private Attribute attribute358;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute359")
	private Attribute attribute359;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute360")
	private Attribute attribute360;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute361")
	private Attribute attribute361;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute362")
	private Attribute attribute362;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute363")
	private Attribute attribute363;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute364")
	private Attribute attribute364;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute365")
	private Attribute attribute365;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute366")
	private Attribute attribute366;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute367")
	private Attribute attribute367;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute368")
	private Attribute attribute368;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute369")
	private Attribute attribute369;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute370")
	private Attribute attribute370;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute371")
	private Attribute attribute371;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute372")
	private Attribute attribute372;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute373")
	private Attribute attribute373;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute374")
	private Attribute attribute374;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute375")
	private Attribute attribute375;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute376")
	private Attribute attribute376;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute377")
	private Attribute attribute377;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute378")
	private Attribute attribute378;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute379")
	private Attribute attribute379;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute380")
	private Attribute attribute380;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute381")
	private Attribute attribute381;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute382")
	private Attribute attribute382;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute383")
	private Attribute attribute383;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute384")
	private Attribute attribute384;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute385")
	private Attribute attribute385;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute386")
	private Attribute attribute386;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute387")
	private Attribute attribute387;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute388")
	private Attribute attribute388;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute389")
	private Attribute attribute389;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute390")
	private Attribute attribute390;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute391")
	private Attribute attribute391;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute392")
	private Attribute attribute392;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute393")
	private Attribute attribute393;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute394")
	private Attribute attribute394;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute395")
	private Attribute attribute395;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute396")
	private Attribute attribute396;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute397")
	private Attribute attribute397;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute398")
	private Attribute attribute398;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute399")
	private Attribute attribute399;

	/**
	 * The fields are not final because each one has a setter that replaces it after construction.
	 * An AdditionalParams therefore stays mutable even when it comes from the Builder.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute400")
	private Attribute attribute400;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute401")
	private Attribute attribute401;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute402")
	private Attribute attribute402;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute403")
	private Attribute attribute403;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute404")
	private Attribute attribute404;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute405")
	private Attribute attribute405;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute406")
	private Attribute attribute406;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute407")
	private Attribute attribute407;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute408")
	private Attribute attribute408;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute409")
	private Attribute attribute409;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute410")
	private Attribute attribute410;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute411")
	private Attribute attribute411;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute412")
	private Attribute attribute412;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute413")
	private Attribute attribute413;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute414")
	private Attribute attribute414;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute415")
	private Attribute attribute415;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute416")
	private Attribute attribute416;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute417")
	private Attribute attribute417;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute418")
	private Attribute attribute418;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute419")
	private Attribute attribute419;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute420")
	private Attribute attribute420;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute421")
	private Attribute attribute421;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute422")
	private Attribute attribute422;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute423")
	private Attribute attribute423;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute424")
	private Attribute attribute424;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute425")
	private Attribute attribute425;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute426")
	private Attribute attribute426;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute427")
	private Attribute attribute427;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute428")
	private Attribute attribute428;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute429")
	private Attribute attribute429;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute430")
	private Attribute attribute430;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute431")
	private Attribute attribute431;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute432")
	private Attribute attribute432;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute433")
	private Attribute attribute433;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute434")
	private Attribute attribute434;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute435")
	private Attribute attribute435;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute436")
	private Attribute attribute436;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute437")
	private Attribute attribute437;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute438")
	private Attribute attribute438;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute439")
	private Attribute attribute439;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute440")
	private Attribute attribute440;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute441")
	private Attribute attribute441;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute442")
	private Attribute attribute442;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute443")
	private Attribute attribute443;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute444")
	private Attribute attribute444;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute445")
	private Attribute attribute445;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute446")
	private Attribute attribute446;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute447")
	private Attribute attribute447;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute448")
	private Attribute attribute448;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute449")
	private Attribute attribute449;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute450")
	private Attribute attribute450;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute451")
	private Attribute attribute451;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute452")
	private Attribute attribute452;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute453")
	private Attribute attribute453;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute454")
	private Attribute attribute454;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute455")
	private Attribute attribute455;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute456")
	private Attribute attribute456;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute457")
	private Attribute attribute457;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute458")
	private Attribute attribute458;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute459")
	private Attribute attribute459;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute460")
	private Attribute attribute460;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute461")
	private Attribute attribute461;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute462")
	private Attribute attribute462;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute463")
	private Attribute attribute463;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute464")
	private Attribute attribute464;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute465")
	private Attribute attribute465;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute466")
	private Attribute attribute466;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute467")
	private Attribute attribute467;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute468")
	private Attribute attribute468;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute469")
	private Attribute attribute469;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute470")
	private Attribute attribute470;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute471")
	private Attribute attribute471;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute472")
	private Attribute attribute472;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute473")
	private Attribute attribute473;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute474")
	private Attribute attribute474;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute475")
	private Attribute attribute475;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute476")
	private Attribute attribute476;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute477")
	private Attribute attribute477;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute478")
	private Attribute attribute478;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute479")
	private Attribute attribute479;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute480")
	private Attribute attribute480;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute481")
	private Attribute attribute481;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute482")
	private Attribute attribute482;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute483")
	private Attribute attribute483;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute484")
	private Attribute attribute484;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute485")
	private Attribute attribute485;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute486")
	private Attribute attribute486;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute487")
	private Attribute attribute487;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute488")
	private Attribute attribute488;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute489")
	private Attribute attribute489;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute490")
	private Attribute attribute490;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute491")
	private Attribute attribute491;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute492")
	private Attribute attribute492;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute493")
	private Attribute attribute493;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute494")
	private Attribute attribute494;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute495")
	private Attribute attribute495;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute496")
	private Attribute attribute496;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute497")
	private Attribute attribute497;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute498")
	private Attribute attribute498;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute499")
	private Attribute attribute499;

	/**
	 * Last slot. A slot 501 would need six matching edits to behave like the others: the annotated
	 * field, a Builder field, a with-method, a line in the builder constructor, and a getter and
	 * setter. The getter is what makes Jackson write the slot.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute500")
	private Attribute attribute500;

	/**
	 * Copies each of the Builder's 500 slots into the matching field, one plain assignment per
	 * slot. Nothing is checked or defaulted. A slot the Builder never set arrives as null, and a
	 * set slot arrives as the same Attribute reference, not a copy, so the Builder and every
	 * object built from it share those instances. It is called from Builder.build().
	 */
	private AdditionalParams(Builder builder) {
		// The assignments do not depend on each other, so their order means nothing. What matters
		// is that each slot from 1 to 500 appears once: a slot skipped here would be dropped
		// silently from every built object, with no compile error.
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
		attribute21 = builder.attribute21;
		attribute22 = builder.attribute22;
		attribute23 = builder.attribute23;
		attribute24 = builder.attribute24;
		attribute25 = builder.attribute25;
		attribute26 = builder.attribute26;
		attribute27 = builder.attribute27;
		attribute28 = builder.attribute28;
		attribute29 = builder.attribute29;
		attribute30 = builder.attribute30;
		attribute31 = builder.attribute31;
		attribute32 = builder.attribute32;
		attribute33 = builder.attribute33;
		attribute34 = builder.attribute34;
		attribute35 = builder.attribute35;
		attribute36 = builder.attribute36;
		attribute37 = builder.attribute37;
		attribute38 = builder.attribute38;
		attribute39 = builder.attribute39;
		attribute40 = builder.attribute40;
		attribute41 = builder.attribute41;
		attribute42 = builder.attribute42;
		attribute43 = builder.attribute43;
		attribute44 = builder.attribute44;
		attribute45 = builder.attribute45;
		attribute46 = builder.attribute46;
		attribute47 = builder.attribute47;
		attribute48 = builder.attribute48;
		attribute49 = builder.attribute49;
		attribute50 = builder.attribute50;
		attribute51 = builder.attribute51;
		attribute52 = builder.attribute52;
		attribute53 = builder.attribute53;
		attribute54 = builder.attribute54;
		attribute55 = builder.attribute55;
		attribute56 = builder.attribute56;
		attribute57 = builder.attribute57;
		attribute58 = builder.attribute58;
		attribute59 = builder.attribute59;
		attribute60 = builder.attribute60;
		attribute61 = builder.attribute61;
		attribute62 = builder.attribute62;
		attribute63 = builder.attribute63;
		attribute64 = builder.attribute64;
		attribute65 = builder.attribute65;
		attribute66 = builder.attribute66;
		attribute67 = builder.attribute67;
		attribute68 = builder.attribute68;
		attribute69 = builder.attribute69;
		attribute70 = builder.attribute70;
		attribute71 = builder.attribute71;
		attribute72 = builder.attribute72;
		attribute73 = builder.attribute73;
		attribute74 = builder.attribute74;
		attribute75 = builder.attribute75;
		attribute76 = builder.attribute76;
		attribute77 = builder.attribute77;
		attribute78 = builder.attribute78;
		attribute79 = builder.attribute79;
		attribute80 = builder.attribute80;
		attribute81 = builder.attribute81;
		attribute82 = builder.attribute82;
		attribute83 = builder.attribute83;
		attribute84 = builder.attribute84;
		attribute85 = builder.attribute85;
		attribute86 = builder.attribute86;
		attribute87 = builder.attribute87;
		attribute88 = builder.attribute88;
		attribute89 = builder.attribute89;
		attribute90 = builder.attribute90;
		attribute91 = builder.attribute91;
		attribute92 = builder.attribute92;
		attribute93 = builder.attribute93;
		attribute94 = builder.attribute94;
		attribute95 = builder.attribute95;
		attribute96 = builder.attribute96;
		attribute97 = builder.attribute97;
		attribute98 = builder.attribute98;
		attribute99 = builder.attribute99;
		attribute100 = builder.attribute100;
		attribute101 = builder.attribute101;
		attribute102 = builder.attribute102;
		attribute103 = builder.attribute103;
		attribute104 = builder.attribute104;
		attribute105 = builder.attribute105;
		attribute106 = builder.attribute106;
		attribute107 = builder.attribute107;
		attribute108 = builder.attribute108;
		attribute109 = builder.attribute109;
		attribute110 = builder.attribute110;
		attribute111 = builder.attribute111;
		attribute112 = builder.attribute112;
		attribute113 = builder.attribute113;
		attribute114 = builder.attribute114;
		attribute115 = builder.attribute115;
		attribute116 = builder.attribute116;
		attribute117 = builder.attribute117;
		attribute118 = builder.attribute118;
		attribute119 = builder.attribute119;
		attribute120 = builder.attribute120;
		attribute121 = builder.attribute121;
		attribute122 = builder.attribute122;
		attribute123 = builder.attribute123;
		attribute124 = builder.attribute124;
		attribute125 = builder.attribute125;
		attribute126 = builder.attribute126;
		attribute127 = builder.attribute127;
		attribute128 = builder.attribute128;
		attribute129 = builder.attribute129;
		attribute130 = builder.attribute130;
		attribute131 = builder.attribute131;
		attribute132 = builder.attribute132;
		attribute133 = builder.attribute133;
		attribute134 = builder.attribute134;
		attribute135 = builder.attribute135;
		attribute136 = builder.attribute136;
		attribute137 = builder.attribute137;
		attribute138 = builder.attribute138;
		attribute139 = builder.attribute139;
		attribute140 = builder.attribute140;
		attribute141 = builder.attribute141;
		attribute142 = builder.attribute142;
		attribute143 = builder.attribute143;
		attribute144 = builder.attribute144;
		attribute145 = builder.attribute145;
		attribute146 = builder.attribute146;
		attribute147 = builder.attribute147;
		attribute148 = builder.attribute148;
		attribute149 = builder.attribute149;
		attribute150 = builder.attribute150;
		attribute151 = builder.attribute151;
		attribute152 = builder.attribute152;
		attribute153 = builder.attribute153;
		attribute154 = builder.attribute154;
		attribute155 = builder.attribute155;
		attribute156 = builder.attribute156;
		attribute157 = builder.attribute157;
		attribute158 = builder.attribute158;
		attribute159 = builder.attribute159;
		attribute160 = builder.attribute160;
		attribute161 = builder.attribute161;
		attribute162 = builder.attribute162;
		attribute163 = builder.attribute163;
		attribute164 = builder.attribute164;
		attribute165 = builder.attribute165;
		attribute166 = builder.attribute166;
		// Reading builder.attribute167 directly works because the enclosing class may access
		// private members of its nested Builder, so the Builder needs no getters.
		attribute167 = builder.attribute167;
		attribute168 = builder.attribute168;
		attribute169 = builder.attribute169;
		attribute170 = builder.attribute170;
		attribute171 = builder.attribute171;
		attribute172 = builder.attribute172;
		attribute173 = builder.attribute173;
		attribute174 = builder.attribute174;
		attribute175 = builder.attribute175;
		attribute176 = builder.attribute176;
		attribute177 = builder.attribute177;
		attribute178 = builder.attribute178;
		attribute179 = builder.attribute179;
		attribute180 = builder.attribute180;
		attribute181 = builder.attribute181;
		attribute182 = builder.attribute182;
		attribute183 = builder.attribute183;
		attribute184 = builder.attribute184;
		attribute185 = builder.attribute185;
		attribute186 = builder.attribute186;
		attribute187 = builder.attribute187;
		attribute188 = builder.attribute188;
		attribute189 = builder.attribute189;
		attribute190 = builder.attribute190;
		attribute191 = builder.attribute191;
		attribute192 = builder.attribute192;
		attribute193 = builder.attribute193;
		attribute194 = builder.attribute194;
		attribute195 = builder.attribute195;
		attribute196 = builder.attribute196;
		attribute197 = builder.attribute197;
		attribute198 = builder.attribute198;
		attribute199 = builder.attribute199;
		attribute200 = builder.attribute200;
		attribute201 = builder.attribute201;
		attribute202 = builder.attribute202;
		attribute203 = builder.attribute203;
		attribute204 = builder.attribute204;
		attribute205 = builder.attribute205;
		attribute206 = builder.attribute206;
		attribute207 = builder.attribute207;
		attribute208 = builder.attribute208;
		attribute209 = builder.attribute209;
		attribute210 = builder.attribute210;
		attribute211 = builder.attribute211;
		attribute212 = builder.attribute212;
		attribute213 = builder.attribute213;
		attribute214 = builder.attribute214;
		attribute215 = builder.attribute215;
		attribute216 = builder.attribute216;
		attribute217 = builder.attribute217;
		attribute218 = builder.attribute218;
		attribute219 = builder.attribute219;
		attribute220 = builder.attribute220;
		attribute221 = builder.attribute221;
		attribute222 = builder.attribute222;
		attribute223 = builder.attribute223;
		attribute224 = builder.attribute224;
		attribute225 = builder.attribute225;
		attribute226 = builder.attribute226;
		attribute227 = builder.attribute227;
		attribute228 = builder.attribute228;
		attribute229 = builder.attribute229;
		attribute230 = builder.attribute230;
		attribute231 = builder.attribute231;
		attribute232 = builder.attribute232;
		attribute233 = builder.attribute233;
		attribute234 = builder.attribute234;
		attribute235 = builder.attribute235;
		attribute236 = builder.attribute236;
		attribute237 = builder.attribute237;
		attribute238 = builder.attribute238;
		attribute239 = builder.attribute239;
		attribute240 = builder.attribute240;
		attribute241 = builder.attribute241;
		attribute242 = builder.attribute242;
		attribute243 = builder.attribute243;
		attribute244 = builder.attribute244;
		attribute245 = builder.attribute245;
		attribute246 = builder.attribute246;
		attribute247 = builder.attribute247;
		attribute248 = builder.attribute248;
		attribute249 = builder.attribute249;
		attribute250 = builder.attribute250;
		attribute251 = builder.attribute251;
		attribute252 = builder.attribute252;
		attribute253 = builder.attribute253;
		attribute254 = builder.attribute254;
		attribute255 = builder.attribute255;
		attribute256 = builder.attribute256;
		attribute257 = builder.attribute257;
		attribute258 = builder.attribute258;
		attribute259 = builder.attribute259;
		attribute260 = builder.attribute260;
		attribute261 = builder.attribute261;
		attribute262 = builder.attribute262;
		attribute263 = builder.attribute263;
		attribute264 = builder.attribute264;
		attribute265 = builder.attribute265;
		attribute266 = builder.attribute266;
		attribute267 = builder.attribute267;
		attribute268 = builder.attribute268;
		attribute269 = builder.attribute269;
		attribute270 = builder.attribute270;
		attribute271 = builder.attribute271;
		attribute272 = builder.attribute272;
		attribute273 = builder.attribute273;
		attribute274 = builder.attribute274;
		attribute275 = builder.attribute275;
		attribute276 = builder.attribute276;
		attribute277 = builder.attribute277;
		attribute278 = builder.attribute278;
		attribute279 = builder.attribute279;
		attribute280 = builder.attribute280;
		attribute281 = builder.attribute281;
		attribute282 = builder.attribute282;
		attribute283 = builder.attribute283;
		attribute284 = builder.attribute284;
		attribute285 = builder.attribute285;
		attribute286 = builder.attribute286;
		attribute287 = builder.attribute287;
		attribute288 = builder.attribute288;
		attribute289 = builder.attribute289;
		attribute290 = builder.attribute290;
		attribute291 = builder.attribute291;
		attribute292 = builder.attribute292;
		attribute293 = builder.attribute293;
		attribute294 = builder.attribute294;
		attribute295 = builder.attribute295;
		attribute296 = builder.attribute296;
		attribute297 = builder.attribute297;
		attribute298 = builder.attribute298;
		attribute299 = builder.attribute299;
		attribute300 = builder.attribute300;
		attribute301 = builder.attribute301;
		attribute302 = builder.attribute302;
		attribute303 = builder.attribute303;
		attribute304 = builder.attribute304;
		attribute305 = builder.attribute305;
		attribute306 = builder.attribute306;
		attribute307 = builder.attribute307;
		attribute308 = builder.attribute308;
		attribute309 = builder.attribute309;
		attribute310 = builder.attribute310;
		attribute311 = builder.attribute311;
		attribute312 = builder.attribute312;
		attribute313 = builder.attribute313;
		attribute314 = builder.attribute314;
		attribute315 = builder.attribute315;
		attribute316 = builder.attribute316;
		attribute317 = builder.attribute317;
		attribute318 = builder.attribute318;
		attribute319 = builder.attribute319;
		attribute320 = builder.attribute320;
		attribute321 = builder.attribute321;
		attribute322 = builder.attribute322;
		attribute323 = builder.attribute323;
		attribute324 = builder.attribute324;
		attribute325 = builder.attribute325;
		attribute326 = builder.attribute326;
		attribute327 = builder.attribute327;
		attribute328 = builder.attribute328;
		attribute329 = builder.attribute329;
		attribute330 = builder.attribute330;
		attribute331 = builder.attribute331;
		attribute332 = builder.attribute332;
		attribute333 = builder.attribute333;
		attribute334 = builder.attribute334;
		attribute335 = builder.attribute335;
		attribute336 = builder.attribute336;
		attribute337 = builder.attribute337;
		attribute338 = builder.attribute338;
		attribute339 = builder.attribute339;
		attribute340 = builder.attribute340;
		attribute341 = builder.attribute341;
		attribute342 = builder.attribute342;
		attribute343 = builder.attribute343;
		attribute344 = builder.attribute344;
		attribute345 = builder.attribute345;
		attribute346 = builder.attribute346;
		attribute347 = builder.attribute347;
		attribute348 = builder.attribute348;
		attribute349 = builder.attribute349;
		attribute350 = builder.attribute350;
		attribute351 = builder.attribute351;
		attribute352 = builder.attribute352;
		attribute353 = builder.attribute353;
		attribute354 = builder.attribute354;
		attribute355 = builder.attribute355;
		// Example: after builder().withAttribute356(a).build(), this line stores a in attribute356
		// while the other 499 lines store null. Among this class's slots, only attribute356 then
		// appears in the object's JSON.
		attribute356 = builder.attribute356;
		attribute357 = builder.attribute357;
		attribute358 = builder.attribute358;
		attribute359 = builder.attribute359;
		attribute360 = builder.attribute360;
		attribute361 = builder.attribute361;
		attribute362 = builder.attribute362;
		attribute363 = builder.attribute363;
		attribute364 = builder.attribute364;
		attribute365 = builder.attribute365;
		attribute366 = builder.attribute366;
		attribute367 = builder.attribute367;
		attribute368 = builder.attribute368;
		attribute369 = builder.attribute369;
		attribute370 = builder.attribute370;
		attribute371 = builder.attribute371;
		attribute372 = builder.attribute372;
		attribute373 = builder.attribute373;
		attribute374 = builder.attribute374;
		attribute375 = builder.attribute375;
		attribute376 = builder.attribute376;
		attribute377 = builder.attribute377;
		attribute378 = builder.attribute378;
		attribute379 = builder.attribute379;
		attribute380 = builder.attribute380;
		attribute381 = builder.attribute381;
		attribute382 = builder.attribute382;
		attribute383 = builder.attribute383;
		attribute384 = builder.attribute384;
		attribute385 = builder.attribute385;
		attribute386 = builder.attribute386;
		attribute387 = builder.attribute387;
		attribute388 = builder.attribute388;
		attribute389 = builder.attribute389;
		attribute390 = builder.attribute390;
		attribute391 = builder.attribute391;
		attribute392 = builder.attribute392;
		attribute393 = builder.attribute393;
		attribute394 = builder.attribute394;
		attribute395 = builder.attribute395;
		attribute396 = builder.attribute396;
		attribute397 = builder.attribute397;
		attribute398 = builder.attribute398;
		attribute399 = builder.attribute399;
		attribute400 = builder.attribute400;
		attribute401 = builder.attribute401;
		attribute402 = builder.attribute402;
		attribute403 = builder.attribute403;
		attribute404 = builder.attribute404;
		attribute405 = builder.attribute405;
		attribute406 = builder.attribute406;
		attribute407 = builder.attribute407;
		attribute408 = builder.attribute408;
		attribute409 = builder.attribute409;
		attribute410 = builder.attribute410;
		attribute411 = builder.attribute411;
		attribute412 = builder.attribute412;
		attribute413 = builder.attribute413;
		attribute414 = builder.attribute414;
		attribute415 = builder.attribute415;
		attribute416 = builder.attribute416;
		attribute417 = builder.attribute417;
		attribute418 = builder.attribute418;
		attribute419 = builder.attribute419;
		attribute420 = builder.attribute420;
		attribute421 = builder.attribute421;
		attribute422 = builder.attribute422;
		attribute423 = builder.attribute423;
		attribute424 = builder.attribute424;
		attribute425 = builder.attribute425;
		attribute426 = builder.attribute426;
		attribute427 = builder.attribute427;
		attribute428 = builder.attribute428;
		attribute429 = builder.attribute429;
		attribute430 = builder.attribute430;
		attribute431 = builder.attribute431;
		attribute432 = builder.attribute432;
		attribute433 = builder.attribute433;
		attribute434 = builder.attribute434;
		attribute435 = builder.attribute435;
		attribute436 = builder.attribute436;
		attribute437 = builder.attribute437;
		attribute438 = builder.attribute438;
		attribute439 = builder.attribute439;
		attribute440 = builder.attribute440;
		attribute441 = builder.attribute441;
		attribute442 = builder.attribute442;
		attribute443 = builder.attribute443;
		attribute444 = builder.attribute444;
		attribute445 = builder.attribute445;
		attribute446 = builder.attribute446;
		attribute447 = builder.attribute447;
		attribute448 = builder.attribute448;
		attribute449 = builder.attribute449;
		attribute450 = builder.attribute450;
		attribute451 = builder.attribute451;
		attribute452 = builder.attribute452;
		attribute453 = builder.attribute453;
		attribute454 = builder.attribute454;
		attribute455 = builder.attribute455;
		attribute456 = builder.attribute456;
		attribute457 = builder.attribute457;
		attribute458 = builder.attribute458;
		attribute459 = builder.attribute459;
		attribute460 = builder.attribute460;
		attribute461 = builder.attribute461;
		attribute462 = builder.attribute462;
		attribute463 = builder.attribute463;
		attribute464 = builder.attribute464;
		attribute465 = builder.attribute465;
		attribute466 = builder.attribute466;
		attribute467 = builder.attribute467;
		attribute468 = builder.attribute468;
		attribute469 = builder.attribute469;
		attribute470 = builder.attribute470;
		attribute471 = builder.attribute471;
		attribute472 = builder.attribute472;
		attribute473 = builder.attribute473;
		attribute474 = builder.attribute474;
		attribute475 = builder.attribute475;
		attribute476 = builder.attribute476;
		attribute477 = builder.attribute477;
		attribute478 = builder.attribute478;
		attribute479 = builder.attribute479;
		attribute480 = builder.attribute480;
		attribute481 = builder.attribute481;
		attribute482 = builder.attribute482;
		attribute483 = builder.attribute483;
		attribute484 = builder.attribute484;
		attribute485 = builder.attribute485;
		attribute486 = builder.attribute486;
		attribute487 = builder.attribute487;
		attribute488 = builder.attribute488;
		attribute489 = builder.attribute489;
		attribute490 = builder.attribute490;
		attribute491 = builder.attribute491;
		attribute492 = builder.attribute492;
		attribute493 = builder.attribute493;
		attribute494 = builder.attribute494;
		attribute495 = builder.attribute495;
		attribute496 = builder.attribute496;
		attribute497 = builder.attribute497;
		attribute498 = builder.attribute498;
		attribute499 = builder.attribute499;
		// Last copy. After it, replacing a value on the Builder no longer affects this object. An
		// Attribute instance that both hold and that is changed in place shows the change in both.
		attribute500 = builder.attribute500;
	}

    /**
     * Returns the stored reference, or null for an unset slot. The name getAttribute107 defines
     * the bean property attribute107, which is the key Jackson uses when it writes this slot;
     * under NON_NULL a null result leaves the key out.
     */
    public Attribute getAttribute107() {
        return attribute107;
    }

    /**
     * Replaces the slot with the given value, null included, with no validation; a later call
     * overwrites an earlier one. Jackson calls this by the property name attribute107 when it
     * reads a JSON object that has that key.
     */
    public void setAttribute107(Attribute attribute107) {
        this.attribute107 = attribute107;
    }

    public Attribute getAttribute108() {
        return attribute108;
    }

    public void setAttribute108(Attribute attribute108) {
        this.attribute108 = attribute108;
    }

    public Attribute getAttribute109() {
        return attribute109;
    }

    public void setAttribute109(Attribute attribute109) {
        this.attribute109 = attribute109;
    }

    public Attribute getAttribute110() {
        return attribute110;
    }

    public void setAttribute110(Attribute attribute110) {
        this.attribute110 = attribute110;
    }

    public Attribute getAttribute111() {
        return attribute111;
    }

    public void setAttribute111(Attribute attribute111) {
        this.attribute111 = attribute111;
    }

    public Attribute getAttribute112() {
        return attribute112;
    }

    public void setAttribute112(Attribute attribute112) {
        this.attribute112 = attribute112;
    }

    public Attribute getAttribute113() {
        return attribute113;
    }

    public void setAttribute113(Attribute attribute113) {
        this.attribute113 = attribute113;
    }

    public Attribute getAttribute114() {
        return attribute114;
    }

    public void setAttribute114(Attribute attribute114) {
        this.attribute114 = attribute114;
    }

    public Attribute getAttribute115() {
        return attribute115;
    }

    public void setAttribute115(Attribute attribute115) {
        this.attribute115 = attribute115;
    }

    public Attribute getAttribute116() {
        return attribute116;
    }

    public void setAttribute116(Attribute attribute116) {
        this.attribute116 = attribute116;
    }

    public Attribute getAttribute117() {
        return attribute117;
    }

    public void setAttribute117(Attribute attribute117) {
        this.attribute117 = attribute117;
    }

    public Attribute getAttribute118() {
        return attribute118;
    }

    public void setAttribute118(Attribute attribute118) {
        this.attribute118 = attribute118;
    }

    public Attribute getAttribute119() {
        return attribute119;
    }

    public void setAttribute119(Attribute attribute119) {
        this.attribute119 = attribute119;
    }

    public Attribute getAttribute120() {
        return attribute120;
    }

    /**
     * Setters work just as well on objects made by the Builder, because nothing is frozen after
     * build(). A built object handed to other code can still be changed through these methods.
     */
    public void setAttribute120(Attribute attribute120) {
        this.attribute120 = attribute120;
    }

    public Attribute getAttribute121() {
        return attribute121;
    }

    public void setAttribute121(Attribute attribute121) {
        this.attribute121 = attribute121;
    }

    public Attribute getAttribute122() {
        return attribute122;
    }

    public void setAttribute122(Attribute attribute122) {
        this.attribute122 = attribute122;
    }

    public Attribute getAttribute123() {
        return attribute123;
    }

    public void setAttribute123(Attribute attribute123) {
        this.attribute123 = attribute123;
    }

    public Attribute getAttribute124() {
        return attribute124;
    }

    public void setAttribute124(Attribute attribute124) {
        this.attribute124 = attribute124;
    }

    public Attribute getAttribute125() {
        return attribute125;
    }

    public void setAttribute125(Attribute attribute125) {
        this.attribute125 = attribute125;
    }

    public Attribute getAttribute126() {
        return attribute126;
    }

    public void setAttribute126(Attribute attribute126) {
        this.attribute126 = attribute126;
    }

    public Attribute getAttribute127() {
        return attribute127;
    }

    public void setAttribute127(Attribute attribute127) {
        this.attribute127 = attribute127;
    }

    public Attribute getAttribute128() {
        return attribute128;
    }

    public void setAttribute128(Attribute attribute128) {
        this.attribute128 = attribute128;
    }

    public Attribute getAttribute129() {
        return attribute129;
    }

    public void setAttribute129(Attribute attribute129) {
        this.attribute129 = attribute129;
    }

    public Attribute getAttribute130() {
        return attribute130;
    }

    public void setAttribute130(Attribute attribute130) {
        this.attribute130 = attribute130;
    }

    public Attribute getAttribute131() {
        return attribute131;
    }

    public void setAttribute131(Attribute attribute131) {
        this.attribute131 = attribute131;
    }

    public Attribute getAttribute132() {
        return attribute132;
    }

    public void setAttribute132(Attribute attribute132) {
        this.attribute132 = attribute132;
    }

    public Attribute getAttribute133() {
        return attribute133;
    }

    public void setAttribute133(Attribute attribute133) {
        this.attribute133 = attribute133;
    }

    public Attribute getAttribute134() {
        return attribute134;
    }

    public void setAttribute134(Attribute attribute134) {
        this.attribute134 = attribute134;
    }

    public Attribute getAttribute135() {
        return attribute135;
    }

    public void setAttribute135(Attribute attribute135) {
        this.attribute135 = attribute135;
    }

    public Attribute getAttribute136() {
        return attribute136;
    }

    public void setAttribute136(Attribute attribute136) {
        this.attribute136 = attribute136;
    }

    public Attribute getAttribute137() {
        return attribute137;
    }

    public void setAttribute137(Attribute attribute137) {
        this.attribute137 = attribute137;
    }

    public Attribute getAttribute138() {
        return attribute138;
    }

    public void setAttribute138(Attribute attribute138) {
        this.attribute138 = attribute138;
    }

    public Attribute getAttribute139() {
        return attribute139;
    }

    public void setAttribute139(Attribute attribute139) {
        this.attribute139 = attribute139;
    }

    public Attribute getAttribute140() {
        return attribute140;
    }

    public void setAttribute140(Attribute attribute140) {
        this.attribute140 = attribute140;
    }

    public Attribute getAttribute141() {
        return attribute141;
    }

    public void setAttribute141(Attribute attribute141) {
        this.attribute141 = attribute141;
    }

    public Attribute getAttribute142() {
        return attribute142;
    }

    public void setAttribute142(Attribute attribute142) {
        this.attribute142 = attribute142;
    }

    public Attribute getAttribute143() {
        return attribute143;
    }

    public void setAttribute143(Attribute attribute143) {
        this.attribute143 = attribute143;
    }

    public Attribute getAttribute144() {
        return attribute144;
    }

    public void setAttribute144(Attribute attribute144) {
        this.attribute144 = attribute144;
    }

    public Attribute getAttribute145() {
        return attribute145;
    }

    public void setAttribute145(Attribute attribute145) {
        this.attribute145 = attribute145;
    }

    /**
     * The getter hands out the stored instance itself. If Attribute has mutable state, changes
     * made through the returned object also show up in this AdditionalParams.
     */
    public Attribute getAttribute146() {
        return attribute146;
    }

    public void setAttribute146(Attribute attribute146) {
        this.attribute146 = attribute146;
    }

    public Attribute getAttribute147() {
        return attribute147;
    }

    public void setAttribute147(Attribute attribute147) {
        this.attribute147 = attribute147;
    }

    public Attribute getAttribute148() {
        return attribute148;
    }

    public void setAttribute148(Attribute attribute148) {
        this.attribute148 = attribute148;
    }

    public Attribute getAttribute149() {
        return attribute149;
    }

    public void setAttribute149(Attribute attribute149) {
        this.attribute149 = attribute149;
    }

    public Attribute getAttribute150() {
        return attribute150;
    }

    public void setAttribute150(Attribute attribute150) {
        this.attribute150 = attribute150;
    }

    public Attribute getAttribute151() {
        return attribute151;
    }

    public void setAttribute151(Attribute attribute151) {
        this.attribute151 = attribute151;
    }

    public Attribute getAttribute152() {
        return attribute152;
    }

    public void setAttribute152(Attribute attribute152) {
        this.attribute152 = attribute152;
    }

    public Attribute getAttribute153() {
        return attribute153;
    }

    public void setAttribute153(Attribute attribute153) {
        this.attribute153 = attribute153;
    }

    public Attribute getAttribute154() {
        return attribute154;
    }

    public void setAttribute154(Attribute attribute154) {
        this.attribute154 = attribute154;
    }

    public Attribute getAttribute155() {
        return attribute155;
    }

    public void setAttribute155(Attribute attribute155) {
        this.attribute155 = attribute155;
    }

    public Attribute getAttribute156() {
        return attribute156;
    }

    public void setAttribute156(Attribute attribute156) {
        this.attribute156 = attribute156;
    }

    public Attribute getAttribute157() {
        return attribute157;
    }

    public void setAttribute157(Attribute attribute157) {
        this.attribute157 = attribute157;
    }

    public Attribute getAttribute158() {
        return attribute158;
    }

    public void setAttribute158(Attribute attribute158) {
        this.attribute158 = attribute158;
    }

    public Attribute getAttribute159() {
        return attribute159;
    }

    public void setAttribute159(Attribute attribute159) {
        this.attribute159 = attribute159;
    }

    public Attribute getAttribute160() {
        return attribute160;
    }

    public void setAttribute160(Attribute attribute160) {
        this.attribute160 = attribute160;
    }

    public Attribute getAttribute161() {
        return attribute161;
    }

    public void setAttribute161(Attribute attribute161) {
        this.attribute161 = attribute161;
    }

    public Attribute getAttribute162() {
        return attribute162;
    }

    public void setAttribute162(Attribute attribute162) {
        this.attribute162 = attribute162;
    }

    public Attribute getAttribute163() {
        return attribute163;
    }

    public void setAttribute163(Attribute attribute163) {
        this.attribute163 = attribute163;
    }

    public Attribute getAttribute164() {
        return attribute164;
    }

    public void setAttribute164(Attribute attribute164) {
        this.attribute164 = attribute164;
    }

    public Attribute getAttribute165() {
        return attribute165;
    }

    public void setAttribute165(Attribute attribute165) {
        this.attribute165 = attribute165;
    }

    public Attribute getAttribute166() {
        return attribute166;
    }

    public void setAttribute166(Attribute attribute166) {
        this.attribute166 = attribute166;
    }

    public Attribute getAttribute167() {
        return attribute167;
    }

    public void setAttribute167(Attribute attribute167) {
        this.attribute167 = attribute167;
    }

    public Attribute getAttribute168() {
        return attribute168;
    }

    public void setAttribute168(Attribute attribute168) {
        this.attribute168 = attribute168;
    }

    public Attribute getAttribute169() {
        return attribute169;
    }

    public void setAttribute169(Attribute attribute169) {
        this.attribute169 = attribute169;
    }

    public Attribute getAttribute170() {
        return attribute170;
    }

    public void setAttribute170(Attribute attribute170) {
        this.attribute170 = attribute170;
    }

    public Attribute getAttribute171() {
        return attribute171;
    }

    public void setAttribute171(Attribute attribute171) {
        this.attribute171 = attribute171;
    }

    public Attribute getAttribute172() {
        return attribute172;
    }

    public void setAttribute172(Attribute attribute172) {
        this.attribute172 = attribute172;
    }

    public Attribute getAttribute173() {
        return attribute173;
    }

    public void setAttribute173(Attribute attribute173) {
        this.attribute173 = attribute173;
    }

    public Attribute getAttribute174() {
        return attribute174;
    }

    public void setAttribute174(Attribute attribute174) {
        this.attribute174 = attribute174;
    }

    public Attribute getAttribute175() {
        return attribute175;
    }

    public void setAttribute175(Attribute attribute175) {
        this.attribute175 = attribute175;
    }

    public Attribute getAttribute176() {
        return attribute176;
    }

    public void setAttribute176(Attribute attribute176) {
        this.attribute176 = attribute176;
    }

    public Attribute getAttribute177() {
        return attribute177;
    }

    public void setAttribute177(Attribute attribute177) {
        this.attribute177 = attribute177;
    }

    public Attribute getAttribute178() {
        return attribute178;
    }

    public void setAttribute178(Attribute attribute178) {
        this.attribute178 = attribute178;
    }

    public Attribute getAttribute179() {
        return attribute179;
    }

    public void setAttribute179(Attribute attribute179) {
        this.attribute179 = attribute179;
    }

    public Attribute getAttribute180() {
        return attribute180;
    }

    public void setAttribute180(Attribute attribute180) {
        this.attribute180 = attribute180;
    }

    public Attribute getAttribute181() {
        return attribute181;
    }

    public void setAttribute181(Attribute attribute181) {
        this.attribute181 = attribute181;
    }

    public Attribute getAttribute182() {
        return attribute182;
    }

    public void setAttribute182(Attribute attribute182) {
        this.attribute182 = attribute182;
    }

    public Attribute getAttribute183() {
        return attribute183;
    }

    public void setAttribute183(Attribute attribute183) {
        this.attribute183 = attribute183;
    }

    public Attribute getAttribute184() {
        return attribute184;
    }

    public void setAttribute184(Attribute attribute184) {
        this.attribute184 = attribute184;
    }

    public Attribute getAttribute185() {
        return attribute185;
    }

    public void setAttribute185(Attribute attribute185) {
        this.attribute185 = attribute185;
    }

    public Attribute getAttribute186() {
        return attribute186;
    }

    public void setAttribute186(Attribute attribute186) {
        this.attribute186 = attribute186;
    }

    public Attribute getAttribute187() {
        return attribute187;
    }

    public void setAttribute187(Attribute attribute187) {
        this.attribute187 = attribute187;
    }

    public Attribute getAttribute188() {
        return attribute188;
    }

    public void setAttribute188(Attribute attribute188) {
        this.attribute188 = attribute188;
    }

    public Attribute getAttribute189() {
        return attribute189;
    }

    public void setAttribute189(Attribute attribute189) {
        this.attribute189 = attribute189;
    }

    public Attribute getAttribute190() {
        return attribute190;
    }

    public void setAttribute190(Attribute attribute190) {
        this.attribute190 = attribute190;
    }

    public Attribute getAttribute191() {
        return attribute191;
    }

    public void setAttribute191(Attribute attribute191) {
        this.attribute191 = attribute191;
    }

    public Attribute getAttribute192() {
        return attribute192;
    }

    public void setAttribute192(Attribute attribute192) {
        this.attribute192 = attribute192;
    }

    public Attribute getAttribute193() {
        return attribute193;
    }

    public void setAttribute193(Attribute attribute193) {
        this.attribute193 = attribute193;
    }

    public Attribute getAttribute194() {
        return attribute194;
    }

    public void setAttribute194(Attribute attribute194) {
        this.attribute194 = attribute194;
    }

    public Attribute getAttribute195() {
        return attribute195;
    }

    public void setAttribute195(Attribute attribute195) {
        this.attribute195 = attribute195;
    }

    public Attribute getAttribute196() {
        return attribute196;
    }

    public void setAttribute196(Attribute attribute196) {
        this.attribute196 = attribute196;
    }

    public Attribute getAttribute197() {
        return attribute197;
    }

    public void setAttribute197(Attribute attribute197) {
        this.attribute197 = attribute197;
    }

    public Attribute getAttribute198() {
        return attribute198;
    }

    public void setAttribute198(Attribute attribute198) {
        this.attribute198 = attribute198;
    }

    public Attribute getAttribute199() {
        return attribute199;
    }

    public void setAttribute199(Attribute attribute199) {
        this.attribute199 = attribute199;
    }

    public Attribute getAttribute200() {
        return attribute200;
    }

    public void setAttribute200(Attribute attribute200) {
        this.attribute200 = attribute200;
    }

    public Attribute getAttribute201() {
        return attribute201;
    }

    public void setAttribute201(Attribute attribute201) {
        this.attribute201 = attribute201;
    }

    public Attribute getAttribute202() {
        return attribute202;
    }

    public void setAttribute202(Attribute attribute202) {
        this.attribute202 = attribute202;
    }

    public Attribute getAttribute203() {
        return attribute203;
    }

    public void setAttribute203(Attribute attribute203) {
        this.attribute203 = attribute203;
    }

    public Attribute getAttribute204() {
        return attribute204;
    }

    public void setAttribute204(Attribute attribute204) {
        this.attribute204 = attribute204;
    }

    public Attribute getAttribute205() {
        return attribute205;
    }

    public void setAttribute205(Attribute attribute205) {
        this.attribute205 = attribute205;
    }

    public Attribute getAttribute206() {
        return attribute206;
    }

    public void setAttribute206(Attribute attribute206) {
        this.attribute206 = attribute206;
    }

    public Attribute getAttribute207() {
        return attribute207;
    }

    public void setAttribute207(Attribute attribute207) {
        this.attribute207 = attribute207;
    }

    public Attribute getAttribute208() {
        return attribute208;
    }

    public void setAttribute208(Attribute attribute208) {
        this.attribute208 = attribute208;
    }

    public Attribute getAttribute209() {
        return attribute209;
    }

    public void setAttribute209(Attribute attribute209) {
        this.attribute209 = attribute209;
    }

    public Attribute getAttribute210() {
        return attribute210;
    }

    public void setAttribute210(Attribute attribute210) {
        this.attribute210 = attribute210;
    }

    public Attribute getAttribute211() {
        return attribute211;
    }

    public void setAttribute211(Attribute attribute211) {
        this.attribute211 = attribute211;
    }

    public Attribute getAttribute212() {
        return attribute212;
    }

    public void setAttribute212(Attribute attribute212) {
        this.attribute212 = attribute212;
    }


	/**
	 * As with every accessor pair here, the number in the getter and setter names must match the
	 * field. Property-based tools map the key attribute319 to getAttribute319 and setAttribute319
	 * by name alone, so a mismatched number would move the value into another slot.
	 */
	public Attribute getAttribute319() {
		return attribute319;
	}

	public void setAttribute319(Attribute attribute319) {
		this.attribute319 = attribute319;
	}

	public Attribute getAttribute320() {
		return attribute320;
	}

	public void setAttribute320(Attribute attribute320) {
		this.attribute320 = attribute320;
	}

	public Attribute getAttribute321() {
		return attribute321;
	}

	public void setAttribute321(Attribute attribute321) {
		this.attribute321 = attribute321;
	}

	public Attribute getAttribute322() {
		return attribute322;
	}

	public void setAttribute322(Attribute attribute322) {
		this.attribute322 = attribute322;
	}

	public Attribute getAttribute323() {
		return attribute323;
	}

	public void setAttribute323(Attribute attribute323) {
		this.attribute323 = attribute323;
	}

	public Attribute getAttribute324() {
		return attribute324;
	}

	public void setAttribute324(Attribute attribute324) {
		this.attribute324 = attribute324;
	}

	public Attribute getAttribute325() {
		return attribute325;
	}

	public void setAttribute325(Attribute attribute325) {
		this.attribute325 = attribute325;
	}

	public Attribute getAttribute326() {
		return attribute326;
	}

	public void setAttribute326(Attribute attribute326) {
		this.attribute326 = attribute326;
	}

	public Attribute getAttribute327() {
		return attribute327;
	}

	public void setAttribute327(Attribute attribute327) {
		this.attribute327 = attribute327;
	}

	public Attribute getAttribute328() {
		return attribute328;
	}

	public void setAttribute328(Attribute attribute328) {
		this.attribute328 = attribute328;
	}

	public Attribute getAttribute329() {
		return attribute329;
	}

	public void setAttribute329(Attribute attribute329) {
		this.attribute329 = attribute329;
	}

	public Attribute getAttribute330() {
		return attribute330;
	}

	public void setAttribute330(Attribute attribute330) {
		this.attribute330 = attribute330;
	}

	public Attribute getAttribute331() {
		return attribute331;
	}

	public void setAttribute331(Attribute attribute331) {
		this.attribute331 = attribute331;
	}

	public Attribute getAttribute332() {
		return attribute332;
	}

	public void setAttribute332(Attribute attribute332) {
		this.attribute332 = attribute332;
	}

	public Attribute getAttribute333() {
		return attribute333;
	}

	public void setAttribute333(Attribute attribute333) {
		this.attribute333 = attribute333;
	}

	public Attribute getAttribute334() {
		return attribute334;
	}

	public void setAttribute334(Attribute attribute334) {
		this.attribute334 = attribute334;
	}

	public Attribute getAttribute335() {
		return attribute335;
	}

	public void setAttribute335(Attribute attribute335) {
		this.attribute335 = attribute335;
	}

	public Attribute getAttribute336() {
		return attribute336;
	}

	public void setAttribute336(Attribute attribute336) {
		this.attribute336 = attribute336;
	}

	public Attribute getAttribute337() {
		return attribute337;
	}

	public void setAttribute337(Attribute attribute337) {
		this.attribute337 = attribute337;
	}

	public Attribute getAttribute338() {
		return attribute338;
	}

	public void setAttribute338(Attribute attribute338) {
		this.attribute338 = attribute338;
	}

	public Attribute getAttribute339() {
		return attribute339;
	}

	public void setAttribute339(Attribute attribute339) {
		this.attribute339 = attribute339;
	}

	public Attribute getAttribute340() {
		return attribute340;
	}

	public void setAttribute340(Attribute attribute340) {
		this.attribute340 = attribute340;
	}

	public Attribute getAttribute341() {
		return attribute341;
	}

	public void setAttribute341(Attribute attribute341) {
		this.attribute341 = attribute341;
	}

	public Attribute getAttribute342() {
		return attribute342;
	}

	public void setAttribute342(Attribute attribute342) {
		this.attribute342 = attribute342;
	}

	public Attribute getAttribute343() {
		return attribute343;
	}

	public void setAttribute343(Attribute attribute343) {
		this.attribute343 = attribute343;
	}

	public Attribute getAttribute344() {
		return attribute344;
	}

	public void setAttribute344(Attribute attribute344) {
		this.attribute344 = attribute344;
	}

	public Attribute getAttribute345() {
		return attribute345;
	}

	public void setAttribute345(Attribute attribute345) {
		this.attribute345 = attribute345;
	}

	public Attribute getAttribute346() {
		return attribute346;
	}

	public void setAttribute346(Attribute attribute346) {
		this.attribute346 = attribute346;
	}

	public Attribute getAttribute347() {
		return attribute347;
	}

	public void setAttribute347(Attribute attribute347) {
		this.attribute347 = attribute347;
	}

	public Attribute getAttribute348() {
		return attribute348;
	}

	public void setAttribute348(Attribute attribute348) {
		this.attribute348 = attribute348;
	}

	public Attribute getAttribute349() {
		return attribute349;
	}

	public void setAttribute349(Attribute attribute349) {
		this.attribute349 = attribute349;
	}

	/**
	 * A slot that was never set and a slot explicitly set to null look the same to callers; no
	 * separate flag records which happened.
	 */
	public Attribute getAttribute350() {
		return attribute350;
	}

	public void setAttribute350(Attribute attribute350) {
		this.attribute350 = attribute350;
	}

	public Attribute getAttribute351() {
		return attribute351;
	}

	public void setAttribute351(Attribute attribute351) {
		this.attribute351 = attribute351;
	}

	public Attribute getAttribute352() {
		return attribute352;
	}

	public void setAttribute352(Attribute attribute352) {
		this.attribute352 = attribute352;
	}

	public Attribute getAttribute353() {
		return attribute353;
	}

	public void setAttribute353(Attribute attribute353) {
		this.attribute353 = attribute353;
	}

	public Attribute getAttribute354() {
		return attribute354;
	}

	public void setAttribute354(Attribute attribute354) {
		this.attribute354 = attribute354;
	}

	public Attribute getAttribute355() {
		return attribute355;
	}

	public void setAttribute355(Attribute attribute355) {
		this.attribute355 = attribute355;
	}

	public Attribute getAttribute356() {
		return attribute356;
	}

	public void setAttribute356(Attribute attribute356) {
		this.attribute356 = attribute356;
	}

	public Attribute getAttribute357() {
		return attribute357;
	}

	public void setAttribute357(Attribute attribute357) {
		this.attribute357 = attribute357;
	}

	public Attribute getAttribute358() {
		return attribute358;
	}

	public void setAttribute358(Attribute attribute358) {
		this.attribute358 = attribute358;
	}

	public Attribute getAttribute359() {
		return attribute359;
	}

	public void setAttribute359(Attribute attribute359) {
		this.attribute359 = attribute359;
	}

	public Attribute getAttribute360() {
		return attribute360;
	}

	public void setAttribute360(Attribute attribute360) {
		this.attribute360 = attribute360;
	}

	public Attribute getAttribute361() {
		return attribute361;
	}

	public void setAttribute361(Attribute attribute361) {
		this.attribute361 = attribute361;
	}

	public Attribute getAttribute362() {
		return attribute362;
	}

	public void setAttribute362(Attribute attribute362) {
		this.attribute362 = attribute362;
	}

	public Attribute getAttribute363() {
		return attribute363;
	}

	public void setAttribute363(Attribute attribute363) {
		this.attribute363 = attribute363;
	}

	public Attribute getAttribute364() {
		return attribute364;
	}

	public void setAttribute364(Attribute attribute364) {
		this.attribute364 = attribute364;
	}

	public Attribute getAttribute365() {
		return attribute365;
	}

	public void setAttribute365(Attribute attribute365) {
		this.attribute365 = attribute365;
	}

	public Attribute getAttribute366() {
		return attribute366;
	}

	public void setAttribute366(Attribute attribute366) {
		this.attribute366 = attribute366;
	}

	public Attribute getAttribute367() {
		return attribute367;
	}

	public void setAttribute367(Attribute attribute367) {
		this.attribute367 = attribute367;
	}

	public Attribute getAttribute368() {
		return attribute368;
	}

	public void setAttribute368(Attribute attribute368) {
		this.attribute368 = attribute368;
	}

	public Attribute getAttribute369() {
		return attribute369;
	}

	public void setAttribute369(Attribute attribute369) {
		this.attribute369 = attribute369;
	}

	public Attribute getAttribute370() {
		return attribute370;
	}

	public void setAttribute370(Attribute attribute370) {
		this.attribute370 = attribute370;
	}

	public Attribute getAttribute371() {
		return attribute371;
	}

	public void setAttribute371(Attribute attribute371) {
		this.attribute371 = attribute371;
	}

	public Attribute getAttribute372() {
		return attribute372;
	}

	public void setAttribute372(Attribute attribute372) {
		this.attribute372 = attribute372;
	}

	public Attribute getAttribute373() {
		return attribute373;
	}

	public void setAttribute373(Attribute attribute373) {
		this.attribute373 = attribute373;
	}

	public Attribute getAttribute374() {
		return attribute374;
	}

	public void setAttribute374(Attribute attribute374) {
		this.attribute374 = attribute374;
	}

	public Attribute getAttribute375() {
		return attribute375;
	}

	public void setAttribute375(Attribute attribute375) {
		this.attribute375 = attribute375;
	}

	public Attribute getAttribute376() {
		return attribute376;
	}

	public void setAttribute376(Attribute attribute376) {
		this.attribute376 = attribute376;
	}

	public Attribute getAttribute377() {
		return attribute377;
	}

	public void setAttribute377(Attribute attribute377) {
		this.attribute377 = attribute377;
	}

	public Attribute getAttribute378() {
		return attribute378;
	}

	public void setAttribute378(Attribute attribute378) {
		this.attribute378 = attribute378;
	}

	public Attribute getAttribute379() {
		return attribute379;
	}

	public void setAttribute379(Attribute attribute379) {
		this.attribute379 = attribute379;
	}

	public Attribute getAttribute380() {
		return attribute380;
	}

	public void setAttribute380(Attribute attribute380) {
		this.attribute380 = attribute380;
	}

	public Attribute getAttribute381() {
		return attribute381;
	}

	public void setAttribute381(Attribute attribute381) {
		this.attribute381 = attribute381;
	}

	public Attribute getAttribute382() {
		return attribute382;
	}

	public void setAttribute382(Attribute attribute382) {
		this.attribute382 = attribute382;
	}

	public Attribute getAttribute383() {
		return attribute383;
	}

	public void setAttribute383(Attribute attribute383) {
		this.attribute383 = attribute383;
	}

	public Attribute getAttribute384() {
		return attribute384;
	}

	public void setAttribute384(Attribute attribute384) {
		this.attribute384 = attribute384;
	}

	public Attribute getAttribute385() {
		return attribute385;
	}

	public void setAttribute385(Attribute attribute385) {
		this.attribute385 = attribute385;
	}

	public Attribute getAttribute386() {
		return attribute386;
	}

	public void setAttribute386(Attribute attribute386) {
		this.attribute386 = attribute386;
	}

	public Attribute getAttribute387() {
		return attribute387;
	}

	public void setAttribute387(Attribute attribute387) {
		this.attribute387 = attribute387;
	}

	public Attribute getAttribute388() {
		return attribute388;
	}

	public void setAttribute388(Attribute attribute388) {
		this.attribute388 = attribute388;
	}

	public Attribute getAttribute389() {
		return attribute389;
	}

	public void setAttribute389(Attribute attribute389) {
		this.attribute389 = attribute389;
	}

	public Attribute getAttribute390() {
		return attribute390;
	}

	public void setAttribute390(Attribute attribute390) {
		this.attribute390 = attribute390;
	}

	public Attribute getAttribute391() {
		return attribute391;
	}

	public void setAttribute391(Attribute attribute391) {
		this.attribute391 = attribute391;
	}

	public Attribute getAttribute392() {
		return attribute392;
	}

	public void setAttribute392(Attribute attribute392) {
		this.attribute392 = attribute392;
	}

	public Attribute getAttribute393() {
		return attribute393;
	}

	public void setAttribute393(Attribute attribute393) {
		this.attribute393 = attribute393;
	}

	public Attribute getAttribute394() {
		return attribute394;
	}

	public void setAttribute394(Attribute attribute394) {
		this.attribute394 = attribute394;
	}

	public Attribute getAttribute395() {
		return attribute395;
	}

	public void setAttribute395(Attribute attribute395) {
		this.attribute395 = attribute395;
	}

	public Attribute getAttribute396() {
		return attribute396;
	}

	public void setAttribute396(Attribute attribute396) {
		this.attribute396 = attribute396;
	}

	public Attribute getAttribute397() {
		return attribute397;
	}

	public void setAttribute397(Attribute attribute397) {
		this.attribute397 = attribute397;
	}

	public Attribute getAttribute398() {
		return attribute398;
	}

	public void setAttribute398(Attribute attribute398) {
		this.attribute398 = attribute398;
	}

	public Attribute getAttribute399() {
		return attribute399;
	}

	public void setAttribute399(Attribute attribute399) {
		this.attribute399 = attribute399;
	}

	public Attribute getAttribute400() {
		return attribute400;
	}

	public void setAttribute400(Attribute attribute400) {
		this.attribute400 = attribute400;
	}

	public Attribute getAttribute401() {
		return attribute401;
	}

	public void setAttribute401(Attribute attribute401) {
		this.attribute401 = attribute401;
	}

	public Attribute getAttribute402() {
		return attribute402;
	}

	public void setAttribute402(Attribute attribute402) {
		this.attribute402 = attribute402;
	}

	public Attribute getAttribute403() {
		return attribute403;
	}

	public void setAttribute403(Attribute attribute403) {
		this.attribute403 = attribute403;
	}

	public Attribute getAttribute404() {
		return attribute404;
	}

	public void setAttribute404(Attribute attribute404) {
		this.attribute404 = attribute404;
	}

	public Attribute getAttribute405() {
		return attribute405;
	}

	public void setAttribute405(Attribute attribute405) {
		this.attribute405 = attribute405;
	}

	public Attribute getAttribute406() {
		return attribute406;
	}

	public void setAttribute406(Attribute attribute406) {
		this.attribute406 = attribute406;
	}

	public Attribute getAttribute407() {
		return attribute407;
	}

	public void setAttribute407(Attribute attribute407) {
		this.attribute407 = attribute407;
	}

	public Attribute getAttribute408() {
		return attribute408;
	}

	public void setAttribute408(Attribute attribute408) {
		this.attribute408 = attribute408;
	}

	public Attribute getAttribute409() {
		return attribute409;
	}

	public void setAttribute409(Attribute attribute409) {
		this.attribute409 = attribute409;
	}

	public Attribute getAttribute410() {
		return attribute410;
	}

	public void setAttribute410(Attribute attribute410) {
		this.attribute410 = attribute410;
	}

	public Attribute getAttribute411() {
		return attribute411;
	}

	public void setAttribute411(Attribute attribute411) {
		this.attribute411 = attribute411;
	}

	public Attribute getAttribute412() {
		return attribute412;
	}

	public void setAttribute412(Attribute attribute412) {
		this.attribute412 = attribute412;
	}

	public Attribute getAttribute413() {
		return attribute413;
	}

	public void setAttribute413(Attribute attribute413) {
		this.attribute413 = attribute413;
	}

	public Attribute getAttribute414() {
		return attribute414;
	}

	public void setAttribute414(Attribute attribute414) {
		this.attribute414 = attribute414;
	}

	public Attribute getAttribute415() {
		return attribute415;
	}

	public void setAttribute415(Attribute attribute415) {
		this.attribute415 = attribute415;
	}

	public Attribute getAttribute416() {
		return attribute416;
	}

	public void setAttribute416(Attribute attribute416) {
		this.attribute416 = attribute416;
	}

	public Attribute getAttribute417() {
		return attribute417;
	}

	public void setAttribute417(Attribute attribute417) {
		this.attribute417 = attribute417;
	}

	public Attribute getAttribute418() {
		return attribute418;
	}

	public void setAttribute418(Attribute attribute418) {
		this.attribute418 = attribute418;
	}

	public Attribute getAttribute419() {
		return attribute419;
	}

	public void setAttribute419(Attribute attribute419) {
		this.attribute419 = attribute419;
	}

	public Attribute getAttribute420() {
		return attribute420;
	}

	public void setAttribute420(Attribute attribute420) {
		this.attribute420 = attribute420;
	}

	public Attribute getAttribute421() {
		return attribute421;
	}

	public void setAttribute421(Attribute attribute421) {
		this.attribute421 = attribute421;
	}

	public Attribute getAttribute422() {
		return attribute422;
	}

	public void setAttribute422(Attribute attribute422) {
		this.attribute422 = attribute422;
	}

	public Attribute getAttribute423() {
		return attribute423;
	}

	public void setAttribute423(Attribute attribute423) {
		this.attribute423 = attribute423;
	}

	public Attribute getAttribute424() {
		return attribute424;
	}

	public void setAttribute424(Attribute attribute424) {
		this.attribute424 = attribute424;
	}

	public Attribute getAttribute425() {
		return attribute425;
	}

	/**
	 * From attribute425 on, the setter parameter is final. That only stops the method body from
	 * reassigning the parameter; callers and the stored value see no difference.
	 */
	public void setAttribute425(final Attribute attribute425) {
		this.attribute425 = attribute425;
	}

	public Attribute getAttribute426() {
		return attribute426;
	}

	public void setAttribute426(final Attribute attribute426) {
		this.attribute426 = attribute426;
	}

	public Attribute getAttribute427() {
		return attribute427;
	}

	public void setAttribute427(final Attribute attribute427) {
		this.attribute427 = attribute427;
	}

	public Attribute getAttribute428() {
		return attribute428;
	}

	public void setAttribute428(final Attribute attribute428) {
		this.attribute428 = attribute428;
	}

	public Attribute getAttribute429() {
		return attribute429;
	}

	public void setAttribute429(final Attribute attribute429) {
		this.attribute429 = attribute429;
	}

	public Attribute getAttribute430() {
		return attribute430;
	}

	public void setAttribute430(final Attribute attribute430) {
		this.attribute430 = attribute430;
	}

	public Attribute getAttribute431() {
		return attribute431;
	}

	public void setAttribute431(final Attribute attribute431) {
		this.attribute431 = attribute431;
	}

	public Attribute getAttribute432() {
		return attribute432;
	}

	public void setAttribute432(final Attribute attribute432) {
		this.attribute432 = attribute432;
	}

	public Attribute getAttribute433() {
		return attribute433;
	}

	public void setAttribute433(final Attribute attribute433) {
		this.attribute433 = attribute433;
	}

	public Attribute getAttribute434() {
		return attribute434;
	}

	public void setAttribute434(final Attribute attribute434) {
		this.attribute434 = attribute434;
	}

	public Attribute getAttribute435() {
		return attribute435;
	}

	public void setAttribute435(final Attribute attribute435) {
		this.attribute435 = attribute435;
	}

	public Attribute getAttribute436() {
		return attribute436;
	}

	public void setAttribute436(final Attribute attribute436) {
		this.attribute436 = attribute436;
	}

	public Attribute getAttribute437() {
		return attribute437;
	}

	public void setAttribute437(final Attribute attribute437) {
		this.attribute437 = attribute437;
	}

	public Attribute getAttribute438() {
		return attribute438;
	}

	public void setAttribute438(final Attribute attribute438) {
		this.attribute438 = attribute438;
	}

	public Attribute getAttribute439() {
		return attribute439;
	}

	public void setAttribute439(final Attribute attribute439) {
		this.attribute439 = attribute439;
	}

	public Attribute getAttribute440() {
		return attribute440;
	}

	public void setAttribute440(final Attribute attribute440) {
		this.attribute440 = attribute440;
	}

	public Attribute getAttribute441() {
		return attribute441;
	}

	public void setAttribute441(final Attribute attribute441) {
		this.attribute441 = attribute441;
	}

	public Attribute getAttribute442() {
		return attribute442;
	}

	public void setAttribute442(final Attribute attribute442) {
		this.attribute442 = attribute442;
	}

	public Attribute getAttribute443() {
		return attribute443;
	}

	public void setAttribute443(final Attribute attribute443) {
		this.attribute443 = attribute443;
	}

	public Attribute getAttribute444() {
		return attribute444;
	}

	public void setAttribute444(final Attribute attribute444) {
		this.attribute444 = attribute444;
	}

	public Attribute getAttribute445() {
		return attribute445;
	}

	public void setAttribute445(final Attribute attribute445) {
		this.attribute445 = attribute445;
	}

	public Attribute getAttribute446() {
		return attribute446;
	}

	public void setAttribute446(final Attribute attribute446) {
		this.attribute446 = attribute446;
	}

	public Attribute getAttribute447() {
		return attribute447;
	}

	public void setAttribute447(final Attribute attribute447) {
		this.attribute447 = attribute447;
	}

	public Attribute getAttribute448() {
		return attribute448;
	}

	public void setAttribute448(final Attribute attribute448) {
		this.attribute448 = attribute448;
	}

	public Attribute getAttribute449() {
		return attribute449;
	}

	public void setAttribute449(final Attribute attribute449) {
		this.attribute449 = attribute449;
	}

	public Attribute getAttribute450() {
		return attribute450;
	}

	public void setAttribute450(final Attribute attribute450) {
		this.attribute450 = attribute450;
	}

	public Attribute getAttribute451() {
		return attribute451;
	}

	public void setAttribute451(final Attribute attribute451) {
		this.attribute451 = attribute451;
	}

	public Attribute getAttribute452() {
		return attribute452;
	}

	public void setAttribute452(final Attribute attribute452) {
		this.attribute452 = attribute452;
	}

	public Attribute getAttribute453() {
		return attribute453;
	}

	public void setAttribute453(final Attribute attribute453) {
		this.attribute453 = attribute453;
	}

	public Attribute getAttribute454() {
		return attribute454;
	}

	public void setAttribute454(final Attribute attribute454) {
		this.attribute454 = attribute454;
	}

	public Attribute getAttribute455() {
		return attribute455;
	}

	public void setAttribute455(final Attribute attribute455) {
		this.attribute455 = attribute455;
	}

	public Attribute getAttribute456() {
		return attribute456;
	}

	public void setAttribute456(final Attribute attribute456) {
		this.attribute456 = attribute456;
	}

	public Attribute getAttribute457() {
		return attribute457;
	}

	public void setAttribute457(final Attribute attribute457) {
		this.attribute457 = attribute457;
	}

	public Attribute getAttribute458() {
		return attribute458;
	}

	public void setAttribute458(final Attribute attribute458) {
		this.attribute458 = attribute458;
	}

	public Attribute getAttribute459() {
		return attribute459;
	}

	public void setAttribute459(final Attribute attribute459) {
		this.attribute459 = attribute459;
	}

	public Attribute getAttribute460() {
		return attribute460;
	}

	public void setAttribute460(final Attribute attribute460) {
		this.attribute460 = attribute460;
	}

	public Attribute getAttribute461() {
		return attribute461;
	}

	public void setAttribute461(final Attribute attribute461) {
		this.attribute461 = attribute461;
	}

	public Attribute getAttribute462() {
		return attribute462;
	}

	public void setAttribute462(final Attribute attribute462) {
		this.attribute462 = attribute462;
	}

	public Attribute getAttribute463() {
		return attribute463;
	}

	public void setAttribute463(final Attribute attribute463) {
		this.attribute463 = attribute463;
	}

	public Attribute getAttribute464() {
		return attribute464;
	}

	public void setAttribute464(final Attribute attribute464) {
		this.attribute464 = attribute464;
	}

	public Attribute getAttribute465() {
		return attribute465;
	}

	public void setAttribute465(final Attribute attribute465) {
		this.attribute465 = attribute465;
	}

	public Attribute getAttribute466() {
		return attribute466;
	}

	public void setAttribute466(final Attribute attribute466) {
		this.attribute466 = attribute466;
	}

	public Attribute getAttribute467() {
		return attribute467;
	}

	public void setAttribute467(final Attribute attribute467) {
		this.attribute467 = attribute467;
	}

	public Attribute getAttribute468() {
		return attribute468;
	}

	public void setAttribute468(final Attribute attribute468) {
		this.attribute468 = attribute468;
	}

	public Attribute getAttribute469() {
		return attribute469;
	}

	public void setAttribute469(final Attribute attribute469) {
		this.attribute469 = attribute469;
	}

	public Attribute getAttribute470() {
		return attribute470;
	}

	public void setAttribute470(final Attribute attribute470) {
		this.attribute470 = attribute470;
	}

	public Attribute getAttribute471() {
		return attribute471;
	}

	public void setAttribute471(final Attribute attribute471) {
		this.attribute471 = attribute471;
	}

	public Attribute getAttribute472() {
		return attribute472;
	}

	public void setAttribute472(final Attribute attribute472) {
		this.attribute472 = attribute472;
	}

	public Attribute getAttribute473() {
		return attribute473;
	}

	public void setAttribute473(final Attribute attribute473) {
		this.attribute473 = attribute473;
	}

	public Attribute getAttribute474() {
		return attribute474;
	}

	public void setAttribute474(final Attribute attribute474) {
		this.attribute474 = attribute474;
	}

	public Attribute getAttribute475() {
		return attribute475;
	}

	public void setAttribute475(final Attribute attribute475) {
		this.attribute475 = attribute475;
	}

	public Attribute getAttribute476() {
		return attribute476;
	}

	public void setAttribute476(final Attribute attribute476) {
		this.attribute476 = attribute476;
	}

	public Attribute getAttribute477() {
		return attribute477;
	}

	public void setAttribute477(final Attribute attribute477) {
		this.attribute477 = attribute477;
	}

	public Attribute getAttribute478() {
		return attribute478;
	}

	public void setAttribute478(final Attribute attribute478) {
		this.attribute478 = attribute478;
	}

	public Attribute getAttribute479() {
		return attribute479;
	}

	public void setAttribute479(final Attribute attribute479) {
		this.attribute479 = attribute479;
	}

	public Attribute getAttribute480() {
		return attribute480;
	}

	public void setAttribute480(final Attribute attribute480) {
		this.attribute480 = attribute480;
	}

	public Attribute getAttribute481() {
		return attribute481;
	}

	public void setAttribute481(final Attribute attribute481) {
		this.attribute481 = attribute481;
	}

	public Attribute getAttribute482() {
		return attribute482;
	}

	public void setAttribute482(final Attribute attribute482) {
		this.attribute482 = attribute482;
	}

	public Attribute getAttribute483() {
		return attribute483;
	}

	public void setAttribute483(final Attribute attribute483) {
		this.attribute483 = attribute483;
	}

	public Attribute getAttribute484() {
		return attribute484;
	}

	public void setAttribute484(final Attribute attribute484) {
		this.attribute484 = attribute484;
	}

	public Attribute getAttribute485() {
		return attribute485;
	}

	public void setAttribute485(final Attribute attribute485) {
		this.attribute485 = attribute485;
	}

	public Attribute getAttribute486() {
		return attribute486;
	}

	public void setAttribute486(final Attribute attribute486) {
		this.attribute486 = attribute486;
	}

	public Attribute getAttribute487() {
		return attribute487;
	}

	public void setAttribute487(final Attribute attribute487) {
		this.attribute487 = attribute487;
	}

	public Attribute getAttribute488() {
		return attribute488;
	}

	public void setAttribute488(final Attribute attribute488) {
		this.attribute488 = attribute488;
	}

	public Attribute getAttribute489() {
		return attribute489;
	}

	public void setAttribute489(final Attribute attribute489) {
		this.attribute489 = attribute489;
	}

	public Attribute getAttribute490() {
		return attribute490;
	}

	public void setAttribute490(final Attribute attribute490) {
		this.attribute490 = attribute490;
	}

	public Attribute getAttribute491() {
		return attribute491;
	}

	public void setAttribute491(final Attribute attribute491) {
		this.attribute491 = attribute491;
	}

	public Attribute getAttribute492() {
		return attribute492;
	}

	public void setAttribute492(final Attribute attribute492) {
		this.attribute492 = attribute492;
	}

	public Attribute getAttribute493() {
		return attribute493;
	}

	public void setAttribute493(final Attribute attribute493) {
		this.attribute493 = attribute493;
	}

	public Attribute getAttribute494() {
		return attribute494;
	}

	public void setAttribute494(final Attribute attribute494) {
		this.attribute494 = attribute494;
	}

	public Attribute getAttribute495() {
		return attribute495;
	}

	public void setAttribute495(final Attribute attribute495) {
		this.attribute495 = attribute495;
	}

	public Attribute getAttribute496() {
		return attribute496;
	}

	public void setAttribute496(final Attribute attribute496) {
		this.attribute496 = attribute496;
	}

	public Attribute getAttribute497() {
		return attribute497;
	}

	public void setAttribute497(final Attribute attribute497) {
		this.attribute497 = attribute497;
	}

	public Attribute getAttribute498() {
		return attribute498;
	}

	public void setAttribute498(final Attribute attribute498) {
		this.attribute498 = attribute498;
	}

	public Attribute getAttribute499() {
		return attribute499;
	}

	public void setAttribute499(final Attribute attribute499) {
		this.attribute499 = attribute499;
	}

	/**
	 * Last getter in this block. Together with the accessors further down, each of the 500 slots
	 * has exactly one getter and one setter in this class.
	 */
	public Attribute getAttribute500() {
		return attribute500;
	}

	public void setAttribute500(final Attribute attribute500) {
		this.attribute500 = attribute500;
	}

	/**
	 * Leaves all 500 slots null. It is public and takes no parameters so that Jackson's default
	 * deserialization, and any tool that creates beans by reflection, can make an instance and
	 * then fill it through the setters. The Builder route is not picked up by Jackson without
	 * extra annotations, so this constructor is the way in for such tools.
	 */
	public AdditionalParams() {
	}


	/**
	 * Each call returns a new Builder with every slot null, so Builders never share state with
	 * each other.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects slot values before an AdditionalParams exists. It mirrors the outer class's fields
	 * one for one and keeps them private, so they only leave through build(). Being static, it
	 * holds no reference to any AdditionalParams; being final, it cannot be extended.
	 */
	public static final class Builder {

		/**
		 * Builder-side copy of slot 1. It starts null and stays null unless withAttribute1 sets
		 * it; build() copies whatever it holds at that moment.
		 */
		private Attribute attribute1;

		private Attribute attribute2;

		private Attribute attribute3;

		private Attribute attribute4;

		private Attribute attribute5;

		private Attribute attribute6;

		private Attribute attribute7;

		private Attribute attribute8;

		private Attribute attribute9;

		private Attribute attribute10;

		private Attribute attribute11;

		private Attribute attribute12;

		private Attribute attribute13;

		private Attribute attribute14;

		private Attribute attribute15;

		private Attribute attribute16;

		private Attribute attribute17;

		private Attribute attribute18;

		private Attribute attribute19;

		private Attribute attribute20;

		private Attribute attribute21;

		private Attribute attribute22;

		private Attribute attribute23;

		private Attribute attribute24;

		private Attribute attribute25;

		private Attribute attribute26;

		private Attribute attribute27;

		private Attribute attribute28;

		private Attribute attribute29;

		private Attribute attribute30;

		private Attribute attribute31;

		private Attribute attribute32;

		private Attribute attribute33;

		private Attribute attribute34;

		private Attribute attribute35;

		private Attribute attribute36;

		private Attribute attribute37;

		private Attribute attribute38;

		private Attribute attribute39;

		private Attribute attribute40;

		private Attribute attribute41;

		private Attribute attribute42;

		private Attribute attribute43;

		private Attribute attribute44;

		private Attribute attribute45;

		private Attribute attribute46;

		private Attribute attribute47;

		private Attribute attribute48;

		private Attribute attribute49;

		/**
		 * These Builder fields carry no Attribute annotation. The tags exist only on the outer
		 * class's fields, so anything that inspects annotations finds them on AdditionalParams,
		 * not on the Builder.
		 */
		private Attribute attribute50;

		private Attribute attribute51;

		private Attribute attribute52;

		private Attribute attribute53;

		private Attribute attribute54;

		private Attribute attribute55;

		private Attribute attribute56;

		private Attribute attribute57;

		private Attribute attribute58;

		private Attribute attribute59;

		private Attribute attribute60;

		private Attribute attribute61;

		private Attribute attribute62;

		private Attribute attribute63;

		private Attribute attribute64;

		private Attribute attribute65;

		private Attribute attribute66;

		private Attribute attribute67;

		private Attribute attribute68;

		private Attribute attribute69;

		private Attribute attribute70;

		private Attribute attribute71;

		private Attribute attribute72;

		private Attribute attribute73;

		private Attribute attribute74;

		private Attribute attribute75;

		private Attribute attribute76;

		private Attribute attribute77;

		private Attribute attribute78;

		private Attribute attribute79;

		private Attribute attribute80;

		private Attribute attribute81;

		private Attribute attribute82;

		private Attribute attribute83;

		private Attribute attribute84;

		private Attribute attribute85;

		private Attribute attribute86;

		private Attribute attribute87;

		private Attribute attribute88;

		private Attribute attribute89;

		private Attribute attribute90;

		private Attribute attribute91;

		private Attribute attribute92;

		private Attribute attribute93;

		private Attribute attribute94;

		private Attribute attribute95;

		private Attribute attribute96;

		private Attribute attribute97;

		private Attribute attribute98;

		private Attribute attribute99;

		private Attribute attribute100;

		private Attribute attribute101;

		private Attribute attribute102;

		private Attribute attribute103;

		private Attribute attribute104;

		private Attribute attribute105;

		private Attribute attribute106;

		private Attribute attribute107;

		private Attribute attribute108;

		private Attribute attribute109;

		private Attribute attribute110;

		private Attribute attribute111;

		private Attribute attribute112;

		private Attribute attribute113;

		private Attribute attribute114;

		private Attribute attribute115;

		private Attribute attribute116;

		private Attribute attribute117;

		private Attribute attribute118;

		private Attribute attribute119;

		private Attribute attribute120;

		private Attribute attribute121;

		private Attribute attribute122;

		private Attribute attribute123;

		private Attribute attribute124;

		private Attribute attribute125;

		private Attribute attribute126;

		private Attribute attribute127;

		private Attribute attribute128;

		private Attribute attribute129;

		private Attribute attribute130;

		private Attribute attribute131;

		private Attribute attribute132;

		private Attribute attribute133;

		private Attribute attribute134;

		private Attribute attribute135;

		private Attribute attribute136;

		private Attribute attribute137;

		private Attribute attribute138;

		private Attribute attribute139;

		private Attribute attribute140;

		private Attribute attribute141;

		private Attribute attribute142;

		private Attribute attribute143;

		private Attribute attribute144;

		private Attribute attribute145;

		private Attribute attribute146;

		private Attribute attribute147;

		private Attribute attribute148;

		private Attribute attribute149;

		private Attribute attribute150;

		private Attribute attribute151;

		private Attribute attribute152;

		private Attribute attribute153;

		private Attribute attribute154;

		private Attribute attribute155;

		private Attribute attribute156;

		private Attribute attribute157;

		private Attribute attribute158;
		/**
		 * Builder fields are plain and not final because each with-method overwrites its field in
		 * place. One Builder can therefore be adjusted and built again.
		 */
		private Attribute attribute159;
		private Attribute attribute160;
		private Attribute attribute161;
		private Attribute attribute162;
		private Attribute attribute163;
		private Attribute attribute164;
		private Attribute attribute165;
		private Attribute attribute166;
		private Attribute attribute167;
		private Attribute attribute168;
		private Attribute attribute169;
		private Attribute attribute170;
		private Attribute attribute171;
		private Attribute attribute172;
		private Attribute attribute173;
		private Attribute attribute174;
		private Attribute attribute175;
		private Attribute attribute176;
		private Attribute attribute177;
		private Attribute attribute178;
		private Attribute attribute179;
		private Attribute attribute180;
		private Attribute attribute181;
		private Attribute attribute182;
		private Attribute attribute183;
		private Attribute attribute184;
		private Attribute attribute185;
		private Attribute attribute186;
		private Attribute attribute187;
		private Attribute attribute188;
		private Attribute attribute189;
		private Attribute attribute190;
		private Attribute attribute191;
		private Attribute attribute192;
		private Attribute attribute193;
		private Attribute attribute194;
		private Attribute attribute195;
		private Attribute attribute196;
		private Attribute attribute197;
		private Attribute attribute198;
		private Attribute attribute199;
		private Attribute attribute200;
		private Attribute attribute201;
		private Attribute attribute202;
		private Attribute attribute203;
		private Attribute attribute204;
		private Attribute attribute205;
		private Attribute attribute206;
		private Attribute attribute207;
		private Attribute attribute208;
		private Attribute attribute209;
		private Attribute attribute210;
		private Attribute attribute211;
		private Attribute attribute212;
		private Attribute attribute213;
		private Attribute attribute214;
		private Attribute attribute215;
		private Attribute attribute216;
		private Attribute attribute217;
		private Attribute attribute218;
		private Attribute attribute219;
		private Attribute attribute220;
		private Attribute attribute221;
		private Attribute attribute222;
		private Attribute attribute223;
		private Attribute attribute224;
		private Attribute attribute225;
		private Attribute attribute226;
		private Attribute attribute227;
		private Attribute attribute228;
		private Attribute attribute229;
		private Attribute attribute230;
		private Attribute attribute231;
		private Attribute attribute232;
		private Attribute attribute233;
		private Attribute attribute234;
		private Attribute attribute235;
		private Attribute attribute236;
		private Attribute attribute237;
		private Attribute attribute238;
		private Attribute attribute239;
		private Attribute attribute240;
		private Attribute attribute241;
		private Attribute attribute242;
		private Attribute attribute243;
		private Attribute attribute244;
		private Attribute attribute245;
		private Attribute attribute246;
		private Attribute attribute247;
		private Attribute attribute248;
		private Attribute attribute249;
		private Attribute attribute250;
		private Attribute attribute251;
		private Attribute attribute252;
		private Attribute attribute253;
		private Attribute attribute254;
		private Attribute attribute255;
		private Attribute attribute256;
		private Attribute attribute257;
		private Attribute attribute258;
		private Attribute attribute259;
		private Attribute attribute260;
		private Attribute attribute261;
		private Attribute attribute262;
		private Attribute attribute263;
		private Attribute attribute264;
		private Attribute attribute265;
		private Attribute attribute266;
		private Attribute attribute267;
		private Attribute attribute268;
		private Attribute attribute269;
		private Attribute attribute270;
		private Attribute attribute271;
		private Attribute attribute272;
		private Attribute attribute273;
		private Attribute attribute274;
		private Attribute attribute275;
		private Attribute attribute276;
		private Attribute attribute277;
		private Attribute attribute278;
		private Attribute attribute279;
		private Attribute attribute280;
		private Attribute attribute281;
		private Attribute attribute282;
		private Attribute attribute283;
		private Attribute attribute284;
		private Attribute attribute285;
		private Attribute attribute286;
		private Attribute attribute287;
		private Attribute attribute288;
		private Attribute attribute289;
		private Attribute attribute290;
		private Attribute attribute291;
		private Attribute attribute292;
		private Attribute attribute293;
		private Attribute attribute294;
		private Attribute attribute295;
		private Attribute attribute296;
		private Attribute attribute297;
		private Attribute attribute298;
		private Attribute attribute299;
		private Attribute attribute300;
		private Attribute attribute301;
		private Attribute attribute302;
		private Attribute attribute303;
		private Attribute attribute304;
		private Attribute attribute305;
		private Attribute attribute306;
		private Attribute attribute307;
		private Attribute attribute308;
		private Attribute attribute309;
		private Attribute attribute310;
		private Attribute attribute311;
		private Attribute attribute312;
		private Attribute attribute313;
		private Attribute attribute314;
		private Attribute attribute315;
		private Attribute attribute316;
		private Attribute attribute317;
		private Attribute attribute318;
		private Attribute attribute319;
		private Attribute attribute320;
		private Attribute attribute321;
		private Attribute attribute322;
		private Attribute attribute323;
		private Attribute attribute324;
		private Attribute attribute325;
		private Attribute attribute326;
		private Attribute attribute327;
		private Attribute attribute328;
		private Attribute attribute329;
		private Attribute attribute330;
		private Attribute attribute331;
		private Attribute attribute332;
		private Attribute attribute333;
		private Attribute attribute334;
		private Attribute attribute335;
		private Attribute attribute336;
		private Attribute attribute337;
		private Attribute attribute338;
		private Attribute attribute339;
		private Attribute attribute340;
		private Attribute attribute341;
		private Attribute attribute342;
		private Attribute attribute343;
		private Attribute attribute344;
		private Attribute attribute345;
		private Attribute attribute346;
		private Attribute attribute347;
		private Attribute attribute348;
		private Attribute attribute349;
		private Attribute attribute350;
		private Attribute attribute351;
		private Attribute attribute352;
		private Attribute attribute353;
		private Attribute attribute354;
		private Attribute attribute355;
		private Attribute attribute356;
		private Attribute attribute357;
		private Attribute attribute358;
		private Attribute attribute359;
		private Attribute attribute360;
		private Attribute attribute361;
		private Attribute attribute362;
		private Attribute attribute363;
		private Attribute attribute364;
		private Attribute attribute365;
		private Attribute attribute366;
		private Attribute attribute367;
		private Attribute attribute368;
		private Attribute attribute369;
		private Attribute attribute370;
		private Attribute attribute371;
		private Attribute attribute372;
		private Attribute attribute373;
		private Attribute attribute374;
		private Attribute attribute375;
		private Attribute attribute376;
		private Attribute attribute377;
		private Attribute attribute378;
		private Attribute attribute379;
		private Attribute attribute380;
		private Attribute attribute381;
		private Attribute attribute382;
		private Attribute attribute383;
		private Attribute attribute384;
		private Attribute attribute385;
		private Attribute attribute386;
		private Attribute attribute387;
		private Attribute attribute388;
		private Attribute attribute389;
		private Attribute attribute390;
		private Attribute attribute391;
		private Attribute attribute392;
		private Attribute attribute393;
		private Attribute attribute394;
		private Attribute attribute395;
		private Attribute attribute396;
		private Attribute attribute397;
		private Attribute attribute398;
		private Attribute attribute399;
		private Attribute attribute400;
		private Attribute attribute401;
		private Attribute attribute402;
		private Attribute attribute403;
		private Attribute attribute404;
		private Attribute attribute405;
		private Attribute attribute406;
		private Attribute attribute407;
		private Attribute attribute408;
		private Attribute attribute409;
		private Attribute attribute410;
		private Attribute attribute411;
		private Attribute attribute412;
		private Attribute attribute413;
		private Attribute attribute414;
		private Attribute attribute415;
		private Attribute attribute416;
		private Attribute attribute417;
		private Attribute attribute418;
		private Attribute attribute419;
		private Attribute attribute420;
		private Attribute attribute421;
		private Attribute attribute422;
		private Attribute attribute423;
		private Attribute attribute424;
		private Attribute attribute425;
		private Attribute attribute426;
		private Attribute attribute427;
		private Attribute attribute428;
		private Attribute attribute429;
		private Attribute attribute430;
		private Attribute attribute431;
		private Attribute attribute432;
		private Attribute attribute433;
		private Attribute attribute434;
		private Attribute attribute435;
		private Attribute attribute436;
		private Attribute attribute437;
		private Attribute attribute438;
		private Attribute attribute439;
		private Attribute attribute440;
		private Attribute attribute441;
		private Attribute attribute442;
		private Attribute attribute443;
		private Attribute attribute444;
		private Attribute attribute445;
		private Attribute attribute446;
		private Attribute attribute447;
		private Attribute attribute448;
		private Attribute attribute449;
		private Attribute attribute450;
		private Attribute attribute451;
		private Attribute attribute452;
		private Attribute attribute453;
		private Attribute attribute454;
		private Attribute attribute455;
		private Attribute attribute456;
		private Attribute attribute457;
		private Attribute attribute458;
		private Attribute attribute459;
		private Attribute attribute460;
		private Attribute attribute461;
		private Attribute attribute462;
		private Attribute attribute463;
		private Attribute attribute464;
		private Attribute attribute465;
		private Attribute attribute466;
		private Attribute attribute467;
		private Attribute attribute468;
		private Attribute attribute469;
		private Attribute attribute470;
		private Attribute attribute471;
		private Attribute attribute472;
		private Attribute attribute473;
		private Attribute attribute474;
		private Attribute attribute475;
		private Attribute attribute476;
		private Attribute attribute477;
		private Attribute attribute478;
		private Attribute attribute479;
		private Attribute attribute480;
		private Attribute attribute481;
		private Attribute attribute482;
		private Attribute attribute483;
		private Attribute attribute484;
		private Attribute attribute485;
		private Attribute attribute486;
		private Attribute attribute487;
		private Attribute attribute488;
		private Attribute attribute489;
		private Attribute attribute490;
		private Attribute attribute491;
		private Attribute attribute492;
		private Attribute attribute493;
		private Attribute attribute494;
		private Attribute attribute495;
		private Attribute attribute496;
		private Attribute attribute497;
		private Attribute attribute498;
		private Attribute attribute499;
		/**
		 * The Builder holds as many slots as the outer class, and the AdditionalParams constructor
		 * reads each of them by the same name.
		 */
		private Attribute attribute500;


		/**
		 * Private, so code outside the class can only get a Builder from
		 * AdditionalParams.builder().
		 */
		private Builder() {
		}

		/**
		 * Stores the value, overwriting any earlier one for this slot, and returns this same
		 * Builder so calls chain, as in builder().withAttribute1(a).withAttribute2(b).build().
		 * Passing null puts the slot back to unset; there is no check.
		 */
		public Builder withAttribute1(Attribute attribute1) {
			this.attribute1 = attribute1;
			return this;
		}

		public Builder withAttribute2(Attribute attribute2) {
			this.attribute2 = attribute2;
			return this;
		}

		public Builder withAttribute3(Attribute attribute3) {
			this.attribute3 = attribute3;
			return this;
		}

		public Builder withAttribute4(Attribute attribute4) {
			this.attribute4 = attribute4;
			return this;
		}

		public Builder withAttribute5(Attribute attribute5) {
			this.attribute5 = attribute5;
			return this;
		}

		public Builder withAttribute6(Attribute attribute6) {
			this.attribute6 = attribute6;
			return this;
		}

		public Builder withAttribute7(Attribute attribute7) {
			this.attribute7 = attribute7;
			return this;
		}

		public Builder withAttribute8(Attribute attribute8) {
			this.attribute8 = attribute8;
			return this;
		}

		public Builder withAttribute9(Attribute attribute9) {
			this.attribute9 = attribute9;
			return this;
		}

		public Builder withAttribute10(Attribute attribute10) {
			// The parameter has the same name as the field, so this. is needed on the left.
			// Without it, the assignment would write the parameter to itself and the Builder slot
			// would stay null.
			this.attribute10 = attribute10;
			return this;
		}

		public Builder withAttribute11(Attribute attribute11) {
			this.attribute11 = attribute11;
			return this;
		}

		public Builder withAttribute12(Attribute attribute12) {
			this.attribute12 = attribute12;
			return this;
		}

		public Builder withAttribute13(Attribute attribute13) {
			this.attribute13 = attribute13;
			return this;
		}

		public Builder withAttribute14(Attribute attribute14) {
			this.attribute14 = attribute14;
			return this;
		}

		public Builder withAttribute15(Attribute attribute15) {
			this.attribute15 = attribute15;
			return this;
		}

		public Builder withAttribute16(Attribute attribute16) {
			this.attribute16 = attribute16;
			return this;
		}

		public Builder withAttribute17(Attribute attribute17) {
			this.attribute17 = attribute17;
			return this;
		}

		public Builder withAttribute18(Attribute attribute18) {
			this.attribute18 = attribute18;
			return this;
		}

		public Builder withAttribute19(Attribute attribute19) {
			this.attribute19 = attribute19;
			return this;
		}

		public Builder withAttribute20(Attribute attribute20) {
			this.attribute20 = attribute20;
			return this;
		}

		public Builder withAttribute21(Attribute attribute21) {
			this.attribute21 = attribute21;
			return this;
		}

		public Builder withAttribute22(Attribute attribute22) {
			this.attribute22 = attribute22;
			return this;
		}

		public Builder withAttribute23(Attribute attribute23) {
			this.attribute23 = attribute23;
			return this;
		}

		public Builder withAttribute24(Attribute attribute24) {
			this.attribute24 = attribute24;
			return this;
		}

		public Builder withAttribute25(Attribute attribute25) {
			this.attribute25 = attribute25;
			return this;
		}

		public Builder withAttribute26(Attribute attribute26) {
			this.attribute26 = attribute26;
			return this;
		}

		public Builder withAttribute27(Attribute attribute27) {
			this.attribute27 = attribute27;
			return this;
		}

		public Builder withAttribute28(Attribute attribute28) {
			this.attribute28 = attribute28;
			return this;
		}

		public Builder withAttribute29(Attribute attribute29) {
			this.attribute29 = attribute29;
			return this;
		}

		public Builder withAttribute30(Attribute attribute30) {
			this.attribute30 = attribute30;
			return this;
		}

		public Builder withAttribute31(Attribute attribute31) {
			this.attribute31 = attribute31;
			return this;
		}

		public Builder withAttribute32(Attribute attribute32) {
			this.attribute32 = attribute32;
			return this;
		}

		public Builder withAttribute33(Attribute attribute33) {
			this.attribute33 = attribute33;
			return this;
		}

		public Builder withAttribute34(Attribute attribute34) {
			this.attribute34 = attribute34;
			return this;
		}

		public Builder withAttribute35(Attribute attribute35) {
			this.attribute35 = attribute35;
			return this;
		}

		public Builder withAttribute36(Attribute attribute36) {
			this.attribute36 = attribute36;
			return this;
		}

		public Builder withAttribute37(Attribute attribute37) {
			this.attribute37 = attribute37;
			return this;
		}

		public Builder withAttribute38(Attribute attribute38) {
			this.attribute38 = attribute38;
			return this;
		}

		public Builder withAttribute39(Attribute attribute39) {
			this.attribute39 = attribute39;
			return this;
		}

		public Builder withAttribute40(Attribute attribute40) {
			this.attribute40 = attribute40;
			return this;
		}

		public Builder withAttribute41(Attribute attribute41) {
			this.attribute41 = attribute41;
			return this;
		}

		public Builder withAttribute42(Attribute attribute42) {
			this.attribute42 = attribute42;
			return this;
		}

		public Builder withAttribute43(Attribute attribute43) {
			this.attribute43 = attribute43;
			return this;
		}

		public Builder withAttribute44(Attribute attribute44) {
			this.attribute44 = attribute44;
			return this;
		}

		public Builder withAttribute45(Attribute attribute45) {
			this.attribute45 = attribute45;
			return this;
		}

		public Builder withAttribute46(Attribute attribute46) {
			this.attribute46 = attribute46;
			return this;
		}

		public Builder withAttribute47(Attribute attribute47) {
			this.attribute47 = attribute47;
			return this;
		}

		public Builder withAttribute48(Attribute attribute48) {
			this.attribute48 = attribute48;
			return this;
		}

		public Builder withAttribute49(Attribute attribute49) {
			this.attribute49 = attribute49;
			return this;
		}

		public Builder withAttribute50(Attribute attribute50) {
			this.attribute50 = attribute50;
			return this;
		}

		public Builder withAttribute51(Attribute attribute51) {
			this.attribute51 = attribute51;
			return this;
		}

		public Builder withAttribute52(Attribute attribute52) {
			this.attribute52 = attribute52;
			return this;
		}

		public Builder withAttribute53(Attribute attribute53) {
			this.attribute53 = attribute53;
			return this;
		}

		public Builder withAttribute54(Attribute attribute54) {
			this.attribute54 = attribute54;
			return this;
		}

		public Builder withAttribute55(Attribute attribute55) {
			this.attribute55 = attribute55;
			return this;
		}

		public Builder withAttribute56(Attribute attribute56) {
			this.attribute56 = attribute56;
			return this;
		}

		public Builder withAttribute57(Attribute attribute57) {
			this.attribute57 = attribute57;
			return this;
		}

		public Builder withAttribute58(Attribute attribute58) {
			this.attribute58 = attribute58;
			return this;
		}

		public Builder withAttribute59(Attribute attribute59) {
			this.attribute59 = attribute59;
			return this;
		}

		/**
		 * From attribute60 on, the parameter is named val, which no field shadows, so the
		 * unqualified attribute60 on the next line is the Builder field.
		 */
		public Builder withAttribute60(Attribute val) {
			attribute60 = val;
			return this;
		}

		public Builder withAttribute61(Attribute val) {
			attribute61 = val;
			return this;
		}

		public Builder withAttribute62(Attribute val) {
			attribute62 = val;
			return this;
		}

		public Builder withAttribute63(Attribute val) {
			attribute63 = val;
			return this;
		}

		public Builder withAttribute64(Attribute val) {
			attribute64 = val;
			return this;
		}

		public Builder withAttribute65(Attribute val) {
			attribute65 = val;
			return this;
		}

		public Builder withAttribute66(Attribute val) {
			attribute66 = val;
			return this;
		}

		public Builder withAttribute67(Attribute val) {
			attribute67 = val;
			return this;
		}

		public Builder withAttribute68(Attribute val) {
			attribute68 = val;
			return this;
		}

		public Builder withAttribute69(Attribute val) {
			attribute69 = val;
			return this;
		}

		public Builder withAttribute70(Attribute val) {
			attribute70 = val;
			return this;
		}

		public Builder withAttribute71(Attribute val) {
			attribute71 = val;
			return this;
		}

		public Builder withAttribute72(Attribute val) {
			attribute72 = val;
			return this;
		}

		public Builder withAttribute73(Attribute val) {
			attribute73 = val;
			return this;
		}

		public Builder withAttribute74(Attribute val) {
			attribute74 = val;
			return this;
		}

		public Builder withAttribute75(Attribute val) {
			attribute75 = val;
			return this;
		}

		public Builder withAttribute76(Attribute val) {
			attribute76 = val;
			return this;
		}

		public Builder withAttribute77(Attribute val) {
			attribute77 = val;
			return this;
		}

		public Builder withAttribute78(Attribute val) {
			attribute78 = val;
			return this;
		}

		public Builder withAttribute79(Attribute val) {
			attribute79 = val;
			return this;
		}

		public Builder withAttribute80(Attribute val) {
			attribute80 = val;
			return this;
		}

		public Builder withAttribute81(Attribute val) {
			attribute81 = val;
			return this;
		}

		public Builder withAttribute82(Attribute val) {
			attribute82 = val;
			return this;
		}

		public Builder withAttribute83(Attribute val) {
			attribute83 = val;
			return this;
		}

		public Builder withAttribute84(Attribute val) {
			attribute84 = val;
			return this;
		}

		public Builder withAttribute85(Attribute val) {
			attribute85 = val;
			return this;
		}

		public Builder withAttribute86(Attribute val) {
			attribute86 = val;
			return this;
		}

		public Builder withAttribute87(Attribute val) {
			attribute87 = val;
			return this;
		}

		public Builder withAttribute88(Attribute val) {
			attribute88 = val;
			return this;
		}

		public Builder withAttribute89(Attribute val) {
			attribute89 = val;
			return this;
		}

		public Builder withAttribute90(Attribute val) {
			attribute90 = val;
			return this;
		}

		public Builder withAttribute91(Attribute val) {
			attribute91 = val;
			return this;
		}

		public Builder withAttribute92(Attribute val) {
			attribute92 = val;
			return this;
		}

		public Builder withAttribute93(Attribute val) {
			attribute93 = val;
			return this;
		}

		public Builder withAttribute94(Attribute val) {
			attribute94 = val;
			return this;
		}

		public Builder withAttribute95(Attribute val) {
			attribute95 = val;
			return this;
		}

		public Builder withAttribute96(Attribute val) {
			attribute96 = val;
			return this;
		}

		public Builder withAttribute97(Attribute val) {
			attribute97 = val;
			return this;
		}

		public Builder withAttribute98(Attribute val) {
			attribute98 = val;
			return this;
		}

		public Builder withAttribute99(Attribute val) {
			attribute99 = val;
			return this;
		}

		/**
		 * Calling the same with-method twice keeps only the second value. For example,
		 * withAttribute100(a).withAttribute100(b) leaves b in the slot, and build() then puts b in
		 * attribute100.
		 */
		public Builder withAttribute100(Attribute val) {
			attribute100 = val;
			return this;
		}

		public Builder withAttribute101(Attribute val) {
			attribute101 = val;
			return this;
		}

		public Builder withAttribute102(Attribute val) {
			attribute102 = val;
			return this;
		}

		public Builder withAttribute103(Attribute val) {
			attribute103 = val;
			return this;
		}

		public Builder withAttribute104(Attribute val) {
			attribute104 = val;
			return this;
		}

		public Builder withAttribute105(Attribute val) {
			attribute105 = val;
			return this;
		}

		public Builder withAttribute106(Attribute val) {
			attribute106 = val;
			return this;
		}

		public Builder withAttribute107(Attribute val) {
			attribute107 = val;
			return this;
		}

		public Builder withAttribute108(Attribute val) {
			attribute108 = val;
			return this;
		}

		public Builder withAttribute109(Attribute val) {
			attribute109 = val;
			return this;
		}

		public Builder withAttribute110(Attribute val) {
			attribute110 = val;
			return this;
		}

		public Builder withAttribute111(Attribute val) {
			attribute111 = val;
			return this;
		}

		public Builder withAttribute112(Attribute val) {
			attribute112 = val;
			return this;
		}

		public Builder withAttribute113(Attribute val) {
			attribute113 = val;
			return this;
		}

		public Builder withAttribute114(Attribute val) {
			attribute114 = val;
			return this;
		}

		public Builder withAttribute115(Attribute val) {
			attribute115 = val;
			return this;
		}

		public Builder withAttribute116(Attribute val) {
			attribute116 = val;
			return this;
		}

		public Builder withAttribute117(Attribute val) {
			attribute117 = val;
			return this;
		}

		public Builder withAttribute118(Attribute val) {
			attribute118 = val;
			return this;
		}

		public Builder withAttribute119(Attribute val) {
			attribute119 = val;
			return this;
		}

		public Builder withAttribute120(Attribute val) {
			attribute120 = val;
			return this;
		}

		public Builder withAttribute121(Attribute val) {
			attribute121 = val;
			return this;
		}

		public Builder withAttribute122(Attribute val) {
			attribute122 = val;
			return this;
		}

		public Builder withAttribute123(Attribute val) {
			attribute123 = val;
			return this;
		}

		public Builder withAttribute124(Attribute val) {
			attribute124 = val;
			return this;
		}

		public Builder withAttribute125(Attribute val) {
			attribute125 = val;
			return this;
		}

		public Builder withAttribute126(Attribute val) {
			attribute126 = val;
			return this;
		}

		public Builder withAttribute127(Attribute val) {
			attribute127 = val;
			return this;
		}

		public Builder withAttribute128(Attribute val) {
			attribute128 = val;
			return this;
		}

		public Builder withAttribute129(Attribute val) {
			attribute129 = val;
			return this;
		}

		public Builder withAttribute130(Attribute val) {
			attribute130 = val;
			return this;
		}

		public Builder withAttribute131(Attribute val) {
			attribute131 = val;
			return this;
		}

		public Builder withAttribute132(Attribute val) {
			attribute132 = val;
			return this;
		}

		public Builder withAttribute133(Attribute val) {
			attribute133 = val;
			return this;
		}

		public Builder withAttribute134(Attribute val) {
			attribute134 = val;
			return this;
		}

		public Builder withAttribute135(Attribute val) {
			attribute135 = val;
			return this;
		}

		public Builder withAttribute136(Attribute val) {
			attribute136 = val;
			return this;
		}

		public Builder withAttribute137(Attribute val) {
			attribute137 = val;
			return this;
		}

		public Builder withAttribute138(Attribute val) {
			attribute138 = val;
			return this;
		}

		public Builder withAttribute139(Attribute val) {
			attribute139 = val;
			return this;
		}

		public Builder withAttribute140(Attribute val) {
			attribute140 = val;
			return this;
		}

		public Builder withAttribute141(Attribute val) {
			attribute141 = val;
			return this;
		}

		public Builder withAttribute142(Attribute val) {
			attribute142 = val;
			return this;
		}

		public Builder withAttribute143(Attribute val) {
			attribute143 = val;
			return this;
		}

		public Builder withAttribute144(Attribute val) {
			attribute144 = val;
			return this;
		}

		public Builder withAttribute145(Attribute val) {
			attribute145 = val;
			return this;
		}

		public Builder withAttribute146(Attribute val) {
			attribute146 = val;
			return this;
		}

		public Builder withAttribute147(Attribute val) {
			attribute147 = val;
			return this;
		}

		public Builder withAttribute148(Attribute val) {
			attribute148 = val;
			return this;
		}

		public Builder withAttribute149(Attribute val) {
			attribute149 = val;
			return this;
		}

		public Builder withAttribute150(Attribute val) {
			attribute150 = val;
			return this;
		}

		public Builder withAttribute151(Attribute val) {
			attribute151 = val;
			return this;
		}

		public Builder withAttribute152(Attribute val) {
			attribute152 = val;
			return this;
		}

		public Builder withAttribute153(Attribute val) {
			attribute153 = val;
			return this;
		}

		public Builder withAttribute154(Attribute val) {
			attribute154 = val;
			return this;
		}

		public Builder withAttribute155(Attribute val) {
			attribute155 = val;
			return this;
		}

		public Builder withAttribute156(Attribute val) {
			attribute156 = val;
			return this;
		}

		public Builder withAttribute157(Attribute val) {
			attribute157 = val;
			return this;
		}

		public Builder withAttribute158(Attribute val) {
			attribute158 = val;
			return this;
		}

		public Builder withAttribute159(Attribute val) {
			attribute159 = val;
			return this;
		}

		public Builder withAttribute160(Attribute val) {
			attribute160 = val;
			return this;
		}

		public Builder withAttribute161(Attribute val) {
			attribute161 = val;
			return this;
		}

		public Builder withAttribute162(Attribute val) {
			attribute162 = val;
			return this;
		}

		public Builder withAttribute163(Attribute val) {
			attribute163 = val;
			return this;
		}

		public Builder withAttribute164(Attribute val) {
			attribute164 = val;
			return this;
		}

		public Builder withAttribute165(Attribute val) {
			attribute165 = val;
			return this;
		}

		public Builder withAttribute166(Attribute val) {
			attribute166 = val;
			return this;
		}

		/**
		 * Setting a slot here only affects objects built afterwards. Objects already built from
		 * this Builder keep the values they were built with.
		 */
		public Builder withAttribute167(Attribute val) {
			attribute167 = val;
			return this;
		}

		public Builder withAttribute168(Attribute val) {
			attribute168 = val;
			return this;
		}

		public Builder withAttribute169(Attribute val) {
			attribute169 = val;
			return this;
		}

		public Builder withAttribute170(Attribute val) {
			attribute170 = val;
			return this;
		}

		public Builder withAttribute171(Attribute val) {
			attribute171 = val;
			return this;
		}

		public Builder withAttribute172(Attribute val) {
			attribute172 = val;
			return this;
		}

		public Builder withAttribute173(Attribute val) {
			attribute173 = val;
			return this;
		}

		public Builder withAttribute174(Attribute val) {
			attribute174 = val;
			return this;
		}

		public Builder withAttribute175(Attribute val) {
			attribute175 = val;
			return this;
		}

		public Builder withAttribute176(Attribute val) {
			attribute176 = val;
			return this;
		}

		public Builder withAttribute177(Attribute val) {
			attribute177 = val;
			return this;
		}

		public Builder withAttribute178(Attribute val) {
			attribute178 = val;
			return this;
		}

		public Builder withAttribute179(Attribute val) {
			attribute179 = val;
			return this;
		}

		public Builder withAttribute180(Attribute val) {
			attribute180 = val;
			return this;
		}

		public Builder withAttribute181(Attribute val) {
			attribute181 = val;
			return this;
		}

		public Builder withAttribute182(Attribute val) {
			attribute182 = val;
			return this;
		}

		public Builder withAttribute183(Attribute val) {
			attribute183 = val;
			return this;
		}

		public Builder withAttribute184(Attribute val) {
			attribute184 = val;
			return this;
		}

		public Builder withAttribute185(Attribute val) {
			attribute185 = val;
			return this;
		}

		public Builder withAttribute186(Attribute val) {
			attribute186 = val;
			return this;
		}

		public Builder withAttribute187(Attribute val) {
			attribute187 = val;
			return this;
		}

		public Builder withAttribute188(Attribute val) {
			attribute188 = val;
			return this;
		}

		public Builder withAttribute189(Attribute val) {
			attribute189 = val;
			return this;
		}

		public Builder withAttribute190(Attribute val) {
			attribute190 = val;
			return this;
		}

		public Builder withAttribute191(Attribute val) {
			attribute191 = val;
			return this;
		}

		public Builder withAttribute192(Attribute val) {
			attribute192 = val;
			return this;
		}

		public Builder withAttribute193(Attribute val) {
			attribute193 = val;
			return this;
		}

		public Builder withAttribute194(Attribute val) {
			attribute194 = val;
			return this;
		}

		public Builder withAttribute195(Attribute val) {
			attribute195 = val;
			return this;
		}

		public Builder withAttribute196(Attribute val) {
			attribute196 = val;
			return this;
		}

		public Builder withAttribute197(Attribute val) {
			attribute197 = val;
			return this;
		}

		public Builder withAttribute198(Attribute val) {
			attribute198 = val;
			return this;
		}

		public Builder withAttribute199(Attribute val) {
			attribute199 = val;
			return this;
		}

		public Builder withAttribute200(Attribute val) {
			attribute200 = val;
			return this;
		}

		public Builder withAttribute201(Attribute val) {
			attribute201 = val;
			return this;
		}

		public Builder withAttribute202(Attribute val) {
			attribute202 = val;
			return this;
		}

		public Builder withAttribute203(Attribute val) {
			attribute203 = val;
			return this;
		}

		public Builder withAttribute204(Attribute val) {
			attribute204 = val;
			return this;
		}

		public Builder withAttribute205(Attribute val) {
			attribute205 = val;
			return this;
		}

		public Builder withAttribute206(Attribute val) {
			attribute206 = val;
			return this;
		}

		public Builder withAttribute207(Attribute val) {
			attribute207 = val;
			return this;
		}

		/**
		 * These with-methods name the parameter like the field again, so this. is required on the
		 * left of each assignment.
		 */
		public Builder withAttribute356(Attribute attribute356) {
			this.attribute356 = attribute356;
			return this;
		}
		
		public Builder withAttribute357(Attribute attribute357) {
			this.attribute357 = attribute357;
			return this;
		}
		
		public Builder withAttribute358(Attribute attribute358) {
			this.attribute358 = attribute358;
			return this;
		}
		
		public Builder withAttribute359(Attribute attribute359) {
			this.attribute359 = attribute359;
			return this;
		}
		
		public Builder withAttribute360(Attribute attribute360) {
			this.attribute360 = attribute360;
			return this;
		}
		
		public Builder withAttribute361(Attribute attribute361) {
			this.attribute361 = attribute361;
			return this;
		}
		
		public Builder withAttribute362(Attribute attribute362) {
			this.attribute362 = attribute362;
			return this;
		}
		
		public Builder withAttribute363(Attribute attribute363) {
			this.attribute363 = attribute363;
			return this;
		}
		
		public Builder withAttribute364(Attribute attribute364) {
			this.attribute364 = attribute364;
			return this;
		}
		
		public Builder withAttribute365(Attribute attribute365) {
			this.attribute365 = attribute365;
			return this;
		}
		
		public Builder withAttribute366(Attribute attribute366) {
			this.attribute366 = attribute366;
			return this;
		}
		
		public Builder withAttribute367(Attribute attribute367) {
			this.attribute367 = attribute367;
			return this;
		}
		
		public Builder withAttribute368(Attribute attribute368) {
			this.attribute368 = attribute368;
			return this;
		}
		
		public Builder withAttribute369(Attribute attribute369) {
			this.attribute369 = attribute369;
			return this;
		}
		
		public Builder withAttribute370(Attribute attribute370) {
			this.attribute370 = attribute370;
			return this;
		}
		
		public Builder withAttribute371(Attribute attribute371) {
			this.attribute371 = attribute371;
			return this;
		}
		
		public Builder withAttribute372(Attribute attribute372) {
			this.attribute372 = attribute372;
			return this;
		}
		
		public Builder withAttribute373(Attribute attribute373) {
			this.attribute373 = attribute373;
			return this;
		}
		
		public Builder withAttribute374(Attribute attribute374) {
			this.attribute374 = attribute374;
			return this;
		}
		
		public Builder withAttribute375(Attribute attribute375) {
			this.attribute375 = attribute375;
			return this;
		}
		
		public Builder withAttribute376(Attribute attribute376) {
			this.attribute376 = attribute376;
			return this;
		}
		
		public Builder withAttribute377(Attribute attribute377) {
			this.attribute377 = attribute377;
			return this;
		}
		
		public Builder withAttribute378(Attribute attribute378) {
			this.attribute378 = attribute378;
			return this;
		}
		
		public Builder withAttribute379(Attribute attribute379) {
			this.attribute379 = attribute379;
			return this;
		}
		
		public Builder withAttribute380(Attribute attribute380) {
			this.attribute380 = attribute380;
			return this;
		}
		
		public Builder withAttribute381(Attribute attribute381) {
			this.attribute381 = attribute381;
			return this;
		}
		
		public Builder withAttribute382(Attribute attribute382) {
			this.attribute382 = attribute382;
			return this;
		}
		
		public Builder withAttribute383(Attribute attribute383) {
			this.attribute383 = attribute383;
			return this;
		}
		
		public Builder withAttribute384(Attribute attribute384) {
			this.attribute384 = attribute384;
			return this;
		}
		
		public Builder withAttribute385(Attribute attribute385) {
			this.attribute385 = attribute385;
			return this;
		}
		
		public Builder withAttribute386(Attribute attribute386) {
			this.attribute386 = attribute386;
			return this;
		}
		
		public Builder withAttribute387(Attribute attribute387) {
			this.attribute387 = attribute387;
			return this;
		}
		
		public Builder withAttribute388(Attribute attribute388) {
			this.attribute388 = attribute388;
			return this;
		}
		
		public Builder withAttribute389(Attribute attribute389) {
			this.attribute389 = attribute389;
			return this;
		}
		
		public Builder withAttribute390(Attribute attribute390) {
			this.attribute390 = attribute390;
			return this;
		}
		
		public Builder withAttribute391(Attribute attribute391) {
			this.attribute391 = attribute391;
			return this;
		}
		
		public Builder withAttribute392(Attribute attribute392) {
			this.attribute392 = attribute392;
			return this;
		}
		
		public Builder withAttribute393(Attribute attribute393) {
			this.attribute393 = attribute393;
			return this;
		}
		
		public Builder withAttribute394(Attribute attribute394) {
			this.attribute394 = attribute394;
			return this;
		}
		
		public Builder withAttribute395(Attribute attribute395) {
			this.attribute395 = attribute395;
			return this;
		}
		
		public Builder withAttribute396(Attribute attribute396) {
			this.attribute396 = attribute396;
			return this;
		}
		
		public Builder withAttribute397(Attribute attribute397) {
			this.attribute397 = attribute397;
			return this;
		}
		
		public Builder withAttribute398(Attribute attribute398) {
			this.attribute398 = attribute398;
			return this;
		}
		
		public Builder withAttribute399(Attribute attribute399) {
			this.attribute399 = attribute399;
			return this;
		}
		
		public Builder withAttribute400(Attribute attribute400) {
			this.attribute400 = attribute400;
			return this;
		}
		
		public Builder withAttribute401(Attribute attribute401) {
			this.attribute401 = attribute401;
			return this;
		}
		
		public Builder withAttribute402(Attribute attribute402) {
			this.attribute402 = attribute402;
			return this;
		}
		
		public Builder withAttribute403(Attribute attribute403) {
			this.attribute403 = attribute403;
			return this;
		}
		
		public Builder withAttribute404(Attribute attribute404) {
			this.attribute404 = attribute404;
			return this;
		}
		
		public Builder withAttribute405(Attribute attribute405) {
			this.attribute405 = attribute405;
			return this;
		}
		
		public Builder withAttribute406(Attribute attribute406) {
			this.attribute406 = attribute406;
			return this;
		}
		
		public Builder withAttribute407(Attribute attribute407) {
			this.attribute407 = attribute407;
			return this;
		}
		
		public Builder withAttribute408(Attribute attribute408) {
			this.attribute408 = attribute408;
			return this;
		}
		
		public Builder withAttribute409(Attribute attribute409) {
			this.attribute409 = attribute409;
			return this;
		}
		
		public Builder withAttribute410(Attribute attribute410) {
			this.attribute410 = attribute410;
			return this;
		}
		
		public Builder withAttribute411(Attribute attribute411) {
			this.attribute411 = attribute411;
			return this;
		}
		
		public Builder withAttribute412(Attribute attribute412) {
			this.attribute412 = attribute412;
			return this;
		}
		
		public Builder withAttribute413(Attribute attribute413) {
			this.attribute413 = attribute413;
			return this;
		}
		
		public Builder withAttribute414(Attribute attribute414) {
			this.attribute414 = attribute414;
			return this;
		}
		
		public Builder withAttribute415(Attribute attribute415) {
			this.attribute415 = attribute415;
			return this;
		}
		
		public Builder withAttribute416(Attribute attribute416) {
			this.attribute416 = attribute416;
			return this;
		}
		
		public Builder withAttribute417(Attribute attribute417) {
			this.attribute417 = attribute417;
			return this;
		}
		
		public Builder withAttribute418(Attribute attribute418) {
			this.attribute418 = attribute418;
			return this;
		}
		
		public Builder withAttribute419(Attribute attribute419) {
			this.attribute419 = attribute419;
			return this;
		}
		
		public Builder withAttribute420(Attribute attribute420) {
			this.attribute420 = attribute420;
			return this;
		}
		
		public Builder withAttribute421(Attribute attribute421) {
			this.attribute421 = attribute421;
			return this;
		}
		
		public Builder withAttribute422(Attribute attribute422) {
			this.attribute422 = attribute422;
			return this;
		}
		
		public Builder withAttribute423(Attribute attribute423) {
			this.attribute423 = attribute423;
			return this;
		}
		
		public Builder withAttribute424(Attribute attribute424) {
			this.attribute424 = attribute424;
			return this;
		}
		
		/**
		 * Unlike the outer setter for the same slot, this parameter is not final; in a method this
		 * short the difference has no effect.
		 */
		public Builder withAttribute425(Attribute attribute425) {
			this.attribute425 = attribute425;
			return this;
		}
		
		public Builder withAttribute426(Attribute attribute426) {
			this.attribute426 = attribute426;
			return this;
		}
		
		public Builder withAttribute427(Attribute attribute427) {
			this.attribute427 = attribute427;
			return this;
		}
		
		public Builder withAttribute428(Attribute attribute428) {
			this.attribute428 = attribute428;
			return this;
		}
		
		public Builder withAttribute429(Attribute attribute429) {
			this.attribute429 = attribute429;
			return this;
		}
		
		public Builder withAttribute430(Attribute attribute430) {
			this.attribute430 = attribute430;
			return this;
		}
		
		public Builder withAttribute431(Attribute attribute431) {
			this.attribute431 = attribute431;
			return this;
		}
		
		public Builder withAttribute432(Attribute attribute432) {
			this.attribute432 = attribute432;
			return this;
		}
		
		public Builder withAttribute433(Attribute attribute433) {
			this.attribute433 = attribute433;
			return this;
		}
		
		public Builder withAttribute434(Attribute attribute434) {
			this.attribute434 = attribute434;
			return this;
		}
		
		public Builder withAttribute435(Attribute attribute435) {
			this.attribute435 = attribute435;
			return this;
		}
		
		public Builder withAttribute436(Attribute attribute436) {
			this.attribute436 = attribute436;
			return this;
		}
		
		public Builder withAttribute437(Attribute attribute437) {
			this.attribute437 = attribute437;
			return this;
		}
		
		public Builder withAttribute438(Attribute attribute438) {
			this.attribute438 = attribute438;
			return this;
		}
		
		public Builder withAttribute439(Attribute attribute439) {
			this.attribute439 = attribute439;
			return this;
		}
		
		public Builder withAttribute440(Attribute attribute440) {
			this.attribute440 = attribute440;
			return this;
		}
		
		public Builder withAttribute441(Attribute attribute441) {
			this.attribute441 = attribute441;
			return this;
		}
		
		public Builder withAttribute442(Attribute attribute442) {
			this.attribute442 = attribute442;
			return this;
		}
		
		public Builder withAttribute443(Attribute attribute443) {
			this.attribute443 = attribute443;
			return this;
		}
		
		public Builder withAttribute444(Attribute attribute444) {
			this.attribute444 = attribute444;
			return this;
		}
		
		public Builder withAttribute445(Attribute attribute445) {
			this.attribute445 = attribute445;
			return this;
		}
		
		public Builder withAttribute446(Attribute attribute446) {
			this.attribute446 = attribute446;
			return this;
		}
		
		public Builder withAttribute447(Attribute attribute447) {
			this.attribute447 = attribute447;
			return this;
		}
		
		public Builder withAttribute448(Attribute attribute448) {
			this.attribute448 = attribute448;
			return this;
		}
		
		public Builder withAttribute449(Attribute attribute449) {
			this.attribute449 = attribute449;
			return this;
		}
		
		public Builder withAttribute450(Attribute attribute450) {
			this.attribute450 = attribute450;
			return this;
		}
		
		public Builder withAttribute451(Attribute attribute451) {
			this.attribute451 = attribute451;
			return this;
		}
		
		public Builder withAttribute452(Attribute attribute452) {
			this.attribute452 = attribute452;
			return this;
		}
		
		public Builder withAttribute453(Attribute attribute453) {
			this.attribute453 = attribute453;
			return this;
		}
		
		public Builder withAttribute454(Attribute attribute454) {
			this.attribute454 = attribute454;
			return this;
		}
		
		public Builder withAttribute455(Attribute attribute455) {
			this.attribute455 = attribute455;
			return this;
		}
		
		public Builder withAttribute456(Attribute attribute456) {
			this.attribute456 = attribute456;
			return this;
		}
		
		public Builder withAttribute457(Attribute attribute457) {
			this.attribute457 = attribute457;
			return this;
		}
		
		public Builder withAttribute458(Attribute attribute458) {
			this.attribute458 = attribute458;
			return this;
		}
		
		public Builder withAttribute459(Attribute attribute459) {
			this.attribute459 = attribute459;
			return this;
		}
		
		public Builder withAttribute460(Attribute attribute460) {
			this.attribute460 = attribute460;
			return this;
		}
		
		public Builder withAttribute461(Attribute attribute461) {
			this.attribute461 = attribute461;
			return this;
		}
		
		public Builder withAttribute462(Attribute attribute462) {
			this.attribute462 = attribute462;
			return this;
		}
		
		public Builder withAttribute463(Attribute attribute463) {
			this.attribute463 = attribute463;
			return this;
		}
		
		public Builder withAttribute464(Attribute attribute464) {
			this.attribute464 = attribute464;
			return this;
		}
		
		public Builder withAttribute465(Attribute attribute465) {
			this.attribute465 = attribute465;
			return this;
		}
		
		public Builder withAttribute466(Attribute attribute466) {
			this.attribute466 = attribute466;
			return this;
		}
		
		public Builder withAttribute467(Attribute attribute467) {
			this.attribute467 = attribute467;
			return this;
		}
		
		public Builder withAttribute468(Attribute attribute468) {
			this.attribute468 = attribute468;
			return this;
		}
		
		public Builder withAttribute469(Attribute attribute469) {
			this.attribute469 = attribute469;
			return this;
		}
		
		public Builder withAttribute470(Attribute attribute470) {
			this.attribute470 = attribute470;
			return this;
		}
		
		public Builder withAttribute471(Attribute attribute471) {
			this.attribute471 = attribute471;
			return this;
		}
		
		public Builder withAttribute472(Attribute attribute472) {
			this.attribute472 = attribute472;
			return this;
		}
		
		public Builder withAttribute473(Attribute attribute473) {
			this.attribute473 = attribute473;
			return this;
		}
		
		public Builder withAttribute474(Attribute attribute474) {
			this.attribute474 = attribute474;
			return this;
		}
		
		public Builder withAttribute475(Attribute attribute475) {
			this.attribute475 = attribute475;
			return this;
		}
		
		public Builder withAttribute476(Attribute attribute476) {
			this.attribute476 = attribute476;
			return this;
		}
		
		public Builder withAttribute477(Attribute attribute477) {
			this.attribute477 = attribute477;
			return this;
		}
		
		public Builder withAttribute478(Attribute attribute478) {
			this.attribute478 = attribute478;
			return this;
		}
		
		public Builder withAttribute479(Attribute attribute479) {
			this.attribute479 = attribute479;
			return this;
		}
		
		public Builder withAttribute480(Attribute attribute480) {
			this.attribute480 = attribute480;
			return this;
		}
		
		public Builder withAttribute481(Attribute attribute481) {
			this.attribute481 = attribute481;
			return this;
		}
		
		public Builder withAttribute482(Attribute attribute482) {
			this.attribute482 = attribute482;
			return this;
		}
		
		public Builder withAttribute483(Attribute attribute483) {
			this.attribute483 = attribute483;
			return this;
		}
		
		public Builder withAttribute484(Attribute attribute484) {
			this.attribute484 = attribute484;
			return this;
		}
		
		public Builder withAttribute485(Attribute attribute485) {
			this.attribute485 = attribute485;
			return this;
		}
		
		public Builder withAttribute486(Attribute attribute486) {
			this.attribute486 = attribute486;
			return this;
		}
		
		public Builder withAttribute487(Attribute attribute487) {
			this.attribute487 = attribute487;
			return this;
		}
		
		public Builder withAttribute488(Attribute attribute488) {
			this.attribute488 = attribute488;
			return this;
		}
		
		public Builder withAttribute489(Attribute attribute489) {
			this.attribute489 = attribute489;
			return this;
		}
		
		public Builder withAttribute490(Attribute attribute490) {
			this.attribute490 = attribute490;
			return this;
		}
		
		public Builder withAttribute491(Attribute attribute491) {
			this.attribute491 = attribute491;
			return this;
		}
		
		public Builder withAttribute492(Attribute attribute492) {
			this.attribute492 = attribute492;
			return this;
		}
		
		public Builder withAttribute493(Attribute attribute493) {
			this.attribute493 = attribute493;
			return this;
		}
		
		public Builder withAttribute494(Attribute attribute494) {
			this.attribute494 = attribute494;
			return this;
		}
		
		public Builder withAttribute495(Attribute attribute495) {
			this.attribute495 = attribute495;
			return this;
		}
		
		public Builder withAttribute496(Attribute attribute496) {
			this.attribute496 = attribute496;
			return this;
		}
		
		public Builder withAttribute497(Attribute attribute497) {
			this.attribute497 = attribute497;
			return this;
		}
		
		public Builder withAttribute498(Attribute attribute498) {
			this.attribute498 = attribute498;
			return this;
		}
		
		public Builder withAttribute499(Attribute attribute499) {
			this.attribute499 = attribute499;
			return this;
		}
		
		/**
		 * Last with-method; like the others, it returns the same Builder so build() can follow
		 * directly in the chain.
		 */
		public Builder withAttribute500(Attribute attribute500) {
			this.attribute500 = attribute500;
			return this;
		}
		
		/**
		 * Creates a new AdditionalParams from the Builder's current values each time it is called,
		 * so one Builder can produce several objects. Those objects are separate but share any
		 * Attribute instances that were set, and the Builder stays usable afterwards.
		 */
		public AdditionalParams build() {
			return new AdditionalParams(this);
		}
	}


	// Accessors of the slots the parts came without (attribute1-106, attribute213-318): the ticket code reads and
	// writes the slots by property name (BeanUtils/PropertyUtils), and Jackson by getter.
	public Attribute getAttribute1() { return attribute1; }
	/**
	 * Same behaviour as the multi-line accessors elsewhere; the one-line layout is only
	 * formatting. For example, setAttribute1(a) followed by getAttribute1() returns a, and
	 * setAttribute1(null) makes Jackson leave attribute1 out again.
	 */
	public void setAttribute1(Attribute attribute1) { this.attribute1 = attribute1; }
	public Attribute getAttribute2() { return attribute2; }
	public void setAttribute2(Attribute attribute2) { this.attribute2 = attribute2; }
	public Attribute getAttribute3() { return attribute3; }
	public void setAttribute3(Attribute attribute3) { this.attribute3 = attribute3; }
	public Attribute getAttribute4() { return attribute4; }
	public void setAttribute4(Attribute attribute4) { this.attribute4 = attribute4; }
	public Attribute getAttribute5() { return attribute5; }
	public void setAttribute5(Attribute attribute5) { this.attribute5 = attribute5; }
	public Attribute getAttribute6() { return attribute6; }
	public void setAttribute6(Attribute attribute6) { this.attribute6 = attribute6; }
	public Attribute getAttribute7() { return attribute7; }
	public void setAttribute7(Attribute attribute7) { this.attribute7 = attribute7; }
	public Attribute getAttribute8() { return attribute8; }
	public void setAttribute8(Attribute attribute8) { this.attribute8 = attribute8; }
	public Attribute getAttribute9() { return attribute9; }
	public void setAttribute9(Attribute attribute9) { this.attribute9 = attribute9; }
	public Attribute getAttribute10() { return attribute10; }
	public void setAttribute10(Attribute attribute10) { this.attribute10 = attribute10; }
	public Attribute getAttribute11() { return attribute11; }
	public void setAttribute11(Attribute attribute11) { this.attribute11 = attribute11; }
	public Attribute getAttribute12() { return attribute12; }
	public void setAttribute12(Attribute attribute12) { this.attribute12 = attribute12; }
	public Attribute getAttribute13() { return attribute13; }
	public void setAttribute13(Attribute attribute13) { this.attribute13 = attribute13; }
	public Attribute getAttribute14() { return attribute14; }
	public void setAttribute14(Attribute attribute14) { this.attribute14 = attribute14; }
	public Attribute getAttribute15() { return attribute15; }
	public void setAttribute15(Attribute attribute15) { this.attribute15 = attribute15; }
	public Attribute getAttribute16() { return attribute16; }
	public void setAttribute16(Attribute attribute16) { this.attribute16 = attribute16; }
	public Attribute getAttribute17() { return attribute17; }
	public void setAttribute17(Attribute attribute17) { this.attribute17 = attribute17; }
	public Attribute getAttribute18() { return attribute18; }
	public void setAttribute18(Attribute attribute18) { this.attribute18 = attribute18; }
	public Attribute getAttribute19() { return attribute19; }
	public void setAttribute19(Attribute attribute19) { this.attribute19 = attribute19; }
	public Attribute getAttribute20() { return attribute20; }
	public void setAttribute20(Attribute attribute20) { this.attribute20 = attribute20; }
	public Attribute getAttribute21() { return attribute21; }
	public void setAttribute21(Attribute attribute21) { this.attribute21 = attribute21; }
	public Attribute getAttribute22() { return attribute22; }
	public void setAttribute22(Attribute attribute22) { this.attribute22 = attribute22; }
	public Attribute getAttribute23() { return attribute23; }
	public void setAttribute23(Attribute attribute23) { this.attribute23 = attribute23; }
	public Attribute getAttribute24() { return attribute24; }
	public void setAttribute24(Attribute attribute24) { this.attribute24 = attribute24; }
	public Attribute getAttribute25() { return attribute25; }
	public void setAttribute25(Attribute attribute25) { this.attribute25 = attribute25; }
	public Attribute getAttribute26() { return attribute26; }
	public void setAttribute26(Attribute attribute26) { this.attribute26 = attribute26; }
	public Attribute getAttribute27() { return attribute27; }
	public void setAttribute27(Attribute attribute27) { this.attribute27 = attribute27; }
	public Attribute getAttribute28() { return attribute28; }
	public void setAttribute28(Attribute attribute28) { this.attribute28 = attribute28; }
	public Attribute getAttribute29() { return attribute29; }
	public void setAttribute29(Attribute attribute29) { this.attribute29 = attribute29; }
	public Attribute getAttribute30() { return attribute30; }
	public void setAttribute30(Attribute attribute30) { this.attribute30 = attribute30; }
	public Attribute getAttribute31() { return attribute31; }
	public void setAttribute31(Attribute attribute31) { this.attribute31 = attribute31; }
	public Attribute getAttribute32() { return attribute32; }
	public void setAttribute32(Attribute attribute32) { this.attribute32 = attribute32; }
	public Attribute getAttribute33() { return attribute33; }
	public void setAttribute33(Attribute attribute33) { this.attribute33 = attribute33; }
	public Attribute getAttribute34() { return attribute34; }
	public void setAttribute34(Attribute attribute34) { this.attribute34 = attribute34; }
	public Attribute getAttribute35() { return attribute35; }
	public void setAttribute35(Attribute attribute35) { this.attribute35 = attribute35; }
	public Attribute getAttribute36() { return attribute36; }
	public void setAttribute36(Attribute attribute36) { this.attribute36 = attribute36; }
	public Attribute getAttribute37() { return attribute37; }
	public void setAttribute37(Attribute attribute37) { this.attribute37 = attribute37; }
	public Attribute getAttribute38() { return attribute38; }
	public void setAttribute38(Attribute attribute38) { this.attribute38 = attribute38; }
	public Attribute getAttribute39() { return attribute39; }
	public void setAttribute39(Attribute attribute39) { this.attribute39 = attribute39; }
	public Attribute getAttribute40() { return attribute40; }
	public void setAttribute40(Attribute attribute40) { this.attribute40 = attribute40; }
	public Attribute getAttribute41() { return attribute41; }
	public void setAttribute41(Attribute attribute41) { this.attribute41 = attribute41; }
	public Attribute getAttribute42() { return attribute42; }
	public void setAttribute42(Attribute attribute42) { this.attribute42 = attribute42; }
	public Attribute getAttribute43() { return attribute43; }
	public void setAttribute43(Attribute attribute43) { this.attribute43 = attribute43; }
	public Attribute getAttribute44() { return attribute44; }
	public void setAttribute44(Attribute attribute44) { this.attribute44 = attribute44; }
	public Attribute getAttribute45() { return attribute45; }
	public void setAttribute45(Attribute attribute45) { this.attribute45 = attribute45; }
	public Attribute getAttribute46() { return attribute46; }
	public void setAttribute46(Attribute attribute46) { this.attribute46 = attribute46; }
	public Attribute getAttribute47() { return attribute47; }
	public void setAttribute47(Attribute attribute47) { this.attribute47 = attribute47; }
	public Attribute getAttribute48() { return attribute48; }
	public void setAttribute48(Attribute attribute48) { this.attribute48 = attribute48; }
	public Attribute getAttribute49() { return attribute49; }
	public void setAttribute49(Attribute attribute49) { this.attribute49 = attribute49; }
	/**
	 * setAttribute50 and withAttribute50 end with the same field value. The setter changes an
	 * existing object, while the with-method only changes a Builder before build().
	 */
	public Attribute getAttribute50() { return attribute50; }
	public void setAttribute50(Attribute attribute50) { this.attribute50 = attribute50; }
	public Attribute getAttribute51() { return attribute51; }
	public void setAttribute51(Attribute attribute51) { this.attribute51 = attribute51; }
	public Attribute getAttribute52() { return attribute52; }
	public void setAttribute52(Attribute attribute52) { this.attribute52 = attribute52; }
	public Attribute getAttribute53() { return attribute53; }
	public void setAttribute53(Attribute attribute53) { this.attribute53 = attribute53; }
	public Attribute getAttribute54() { return attribute54; }
	public void setAttribute54(Attribute attribute54) { this.attribute54 = attribute54; }
	public Attribute getAttribute55() { return attribute55; }
	public void setAttribute55(Attribute attribute55) { this.attribute55 = attribute55; }
	public Attribute getAttribute56() { return attribute56; }
	public void setAttribute56(Attribute attribute56) { this.attribute56 = attribute56; }
	public Attribute getAttribute57() { return attribute57; }
	public void setAttribute57(Attribute attribute57) { this.attribute57 = attribute57; }
	public Attribute getAttribute58() { return attribute58; }
	public void setAttribute58(Attribute attribute58) { this.attribute58 = attribute58; }
	public Attribute getAttribute59() { return attribute59; }
	public void setAttribute59(Attribute attribute59) { this.attribute59 = attribute59; }
	public Attribute getAttribute60() { return attribute60; }
	public void setAttribute60(Attribute attribute60) { this.attribute60 = attribute60; }
	public Attribute getAttribute61() { return attribute61; }
	public void setAttribute61(Attribute attribute61) { this.attribute61 = attribute61; }
	public Attribute getAttribute62() { return attribute62; }
	public void setAttribute62(Attribute attribute62) { this.attribute62 = attribute62; }
	public Attribute getAttribute63() { return attribute63; }
	public void setAttribute63(Attribute attribute63) { this.attribute63 = attribute63; }
	public Attribute getAttribute64() { return attribute64; }
	public void setAttribute64(Attribute attribute64) { this.attribute64 = attribute64; }
	public Attribute getAttribute65() { return attribute65; }
	public void setAttribute65(Attribute attribute65) { this.attribute65 = attribute65; }
	public Attribute getAttribute66() { return attribute66; }
	public void setAttribute66(Attribute attribute66) { this.attribute66 = attribute66; }
	public Attribute getAttribute67() { return attribute67; }
	public void setAttribute67(Attribute attribute67) { this.attribute67 = attribute67; }
	public Attribute getAttribute68() { return attribute68; }
	public void setAttribute68(Attribute attribute68) { this.attribute68 = attribute68; }
	public Attribute getAttribute69() { return attribute69; }
	public void setAttribute69(Attribute attribute69) { this.attribute69 = attribute69; }
	public Attribute getAttribute70() { return attribute70; }
	public void setAttribute70(Attribute attribute70) { this.attribute70 = attribute70; }
	public Attribute getAttribute71() { return attribute71; }
	public void setAttribute71(Attribute attribute71) { this.attribute71 = attribute71; }
	public Attribute getAttribute72() { return attribute72; }
	public void setAttribute72(Attribute attribute72) { this.attribute72 = attribute72; }
	public Attribute getAttribute73() { return attribute73; }
	public void setAttribute73(Attribute attribute73) { this.attribute73 = attribute73; }
	public Attribute getAttribute74() { return attribute74; }
	public void setAttribute74(Attribute attribute74) { this.attribute74 = attribute74; }
	public Attribute getAttribute75() { return attribute75; }
	public void setAttribute75(Attribute attribute75) { this.attribute75 = attribute75; }
	public Attribute getAttribute76() { return attribute76; }
	public void setAttribute76(Attribute attribute76) { this.attribute76 = attribute76; }
	public Attribute getAttribute77() { return attribute77; }
	public void setAttribute77(Attribute attribute77) { this.attribute77 = attribute77; }
	public Attribute getAttribute78() { return attribute78; }
	public void setAttribute78(Attribute attribute78) { this.attribute78 = attribute78; }
	public Attribute getAttribute79() { return attribute79; }
	public void setAttribute79(Attribute attribute79) { this.attribute79 = attribute79; }
	public Attribute getAttribute80() { return attribute80; }
	public void setAttribute80(Attribute attribute80) { this.attribute80 = attribute80; }
	public Attribute getAttribute81() { return attribute81; }
	public void setAttribute81(Attribute attribute81) { this.attribute81 = attribute81; }
	public Attribute getAttribute82() { return attribute82; }
	public void setAttribute82(Attribute attribute82) { this.attribute82 = attribute82; }
	public Attribute getAttribute83() { return attribute83; }
	public void setAttribute83(Attribute attribute83) { this.attribute83 = attribute83; }
	public Attribute getAttribute84() { return attribute84; }
	public void setAttribute84(Attribute attribute84) { this.attribute84 = attribute84; }
	public Attribute getAttribute85() { return attribute85; }
	public void setAttribute85(Attribute attribute85) { this.attribute85 = attribute85; }
	public Attribute getAttribute86() { return attribute86; }
	public void setAttribute86(Attribute attribute86) { this.attribute86 = attribute86; }
	public Attribute getAttribute87() { return attribute87; }
	public void setAttribute87(Attribute attribute87) { this.attribute87 = attribute87; }
	public Attribute getAttribute88() { return attribute88; }
	public void setAttribute88(Attribute attribute88) { this.attribute88 = attribute88; }
	public Attribute getAttribute89() { return attribute89; }
	public void setAttribute89(Attribute attribute89) { this.attribute89 = attribute89; }
	public Attribute getAttribute90() { return attribute90; }
	public void setAttribute90(Attribute attribute90) { this.attribute90 = attribute90; }
	public Attribute getAttribute91() { return attribute91; }
	public void setAttribute91(Attribute attribute91) { this.attribute91 = attribute91; }
	public Attribute getAttribute92() { return attribute92; }
	public void setAttribute92(Attribute attribute92) { this.attribute92 = attribute92; }
	public Attribute getAttribute93() { return attribute93; }
	public void setAttribute93(Attribute attribute93) { this.attribute93 = attribute93; }
	public Attribute getAttribute94() { return attribute94; }
	public void setAttribute94(Attribute attribute94) { this.attribute94 = attribute94; }
	public Attribute getAttribute95() { return attribute95; }
	public void setAttribute95(Attribute attribute95) { this.attribute95 = attribute95; }
	public Attribute getAttribute96() { return attribute96; }
	public void setAttribute96(Attribute attribute96) { this.attribute96 = attribute96; }
	public Attribute getAttribute97() { return attribute97; }
	public void setAttribute97(Attribute attribute97) { this.attribute97 = attribute97; }
	public Attribute getAttribute98() { return attribute98; }
	public void setAttribute98(Attribute attribute98) { this.attribute98 = attribute98; }
	public Attribute getAttribute99() { return attribute99; }
	public void setAttribute99(Attribute attribute99) { this.attribute99 = attribute99; }
	public Attribute getAttribute100() { return attribute100; }
	public void setAttribute100(Attribute attribute100) { this.attribute100 = attribute100; }
	public Attribute getAttribute101() { return attribute101; }
	public void setAttribute101(Attribute attribute101) { this.attribute101 = attribute101; }
	public Attribute getAttribute102() { return attribute102; }
	public void setAttribute102(Attribute attribute102) { this.attribute102 = attribute102; }
	public Attribute getAttribute103() { return attribute103; }
	public void setAttribute103(Attribute attribute103) { this.attribute103 = attribute103; }
	public Attribute getAttribute104() { return attribute104; }
	public void setAttribute104(Attribute attribute104) { this.attribute104 = attribute104; }
	public Attribute getAttribute105() { return attribute105; }
	public void setAttribute105(Attribute attribute105) { this.attribute105 = attribute105; }
	public Attribute getAttribute106() { return attribute106; }
	public void setAttribute106(Attribute attribute106) { this.attribute106 = attribute106; }
	/**
	 * The 213 to 318 run uses the same pattern. A JSON key such as attribute250 is matched to
	 * setAttribute250 on read, and getAttribute250 supplies it on write.
	 */
	public Attribute getAttribute213() { return attribute213; }
	public void setAttribute213(Attribute attribute213) { this.attribute213 = attribute213; }
	public Attribute getAttribute214() { return attribute214; }
	public void setAttribute214(Attribute attribute214) { this.attribute214 = attribute214; }
	public Attribute getAttribute215() { return attribute215; }
	public void setAttribute215(Attribute attribute215) { this.attribute215 = attribute215; }
	public Attribute getAttribute216() { return attribute216; }
	public void setAttribute216(Attribute attribute216) { this.attribute216 = attribute216; }
	public Attribute getAttribute217() { return attribute217; }
	public void setAttribute217(Attribute attribute217) { this.attribute217 = attribute217; }
	public Attribute getAttribute218() { return attribute218; }
	public void setAttribute218(Attribute attribute218) { this.attribute218 = attribute218; }
	public Attribute getAttribute219() { return attribute219; }
	public void setAttribute219(Attribute attribute219) { this.attribute219 = attribute219; }
	public Attribute getAttribute220() { return attribute220; }
	public void setAttribute220(Attribute attribute220) { this.attribute220 = attribute220; }
	public Attribute getAttribute221() { return attribute221; }
	public void setAttribute221(Attribute attribute221) { this.attribute221 = attribute221; }
	public Attribute getAttribute222() { return attribute222; }
	public void setAttribute222(Attribute attribute222) { this.attribute222 = attribute222; }
	public Attribute getAttribute223() { return attribute223; }
	public void setAttribute223(Attribute attribute223) { this.attribute223 = attribute223; }
	public Attribute getAttribute224() { return attribute224; }
	public void setAttribute224(Attribute attribute224) { this.attribute224 = attribute224; }
	public Attribute getAttribute225() { return attribute225; }
	public void setAttribute225(Attribute attribute225) { this.attribute225 = attribute225; }
	public Attribute getAttribute226() { return attribute226; }
	public void setAttribute226(Attribute attribute226) { this.attribute226 = attribute226; }
	public Attribute getAttribute227() { return attribute227; }
	public void setAttribute227(Attribute attribute227) { this.attribute227 = attribute227; }
	public Attribute getAttribute228() { return attribute228; }
	public void setAttribute228(Attribute attribute228) { this.attribute228 = attribute228; }
	public Attribute getAttribute229() { return attribute229; }
	public void setAttribute229(Attribute attribute229) { this.attribute229 = attribute229; }
	public Attribute getAttribute230() { return attribute230; }
	public void setAttribute230(Attribute attribute230) { this.attribute230 = attribute230; }
	public Attribute getAttribute231() { return attribute231; }
	public void setAttribute231(Attribute attribute231) { this.attribute231 = attribute231; }
	public Attribute getAttribute232() { return attribute232; }
	public void setAttribute232(Attribute attribute232) { this.attribute232 = attribute232; }
	public Attribute getAttribute233() { return attribute233; }
	public void setAttribute233(Attribute attribute233) { this.attribute233 = attribute233; }
	public Attribute getAttribute234() { return attribute234; }
	public void setAttribute234(Attribute attribute234) { this.attribute234 = attribute234; }
	public Attribute getAttribute235() { return attribute235; }
	public void setAttribute235(Attribute attribute235) { this.attribute235 = attribute235; }
	public Attribute getAttribute236() { return attribute236; }
	public void setAttribute236(Attribute attribute236) { this.attribute236 = attribute236; }
	public Attribute getAttribute237() { return attribute237; }
	public void setAttribute237(Attribute attribute237) { this.attribute237 = attribute237; }
	public Attribute getAttribute238() { return attribute238; }
	public void setAttribute238(Attribute attribute238) { this.attribute238 = attribute238; }
	public Attribute getAttribute239() { return attribute239; }
	public void setAttribute239(Attribute attribute239) { this.attribute239 = attribute239; }
	public Attribute getAttribute240() { return attribute240; }
	public void setAttribute240(Attribute attribute240) { this.attribute240 = attribute240; }
	public Attribute getAttribute241() { return attribute241; }
	public void setAttribute241(Attribute attribute241) { this.attribute241 = attribute241; }
	public Attribute getAttribute242() { return attribute242; }
	public void setAttribute242(Attribute attribute242) { this.attribute242 = attribute242; }
	public Attribute getAttribute243() { return attribute243; }
	public void setAttribute243(Attribute attribute243) { this.attribute243 = attribute243; }
	public Attribute getAttribute244() { return attribute244; }
	public void setAttribute244(Attribute attribute244) { this.attribute244 = attribute244; }
	public Attribute getAttribute245() { return attribute245; }
	public void setAttribute245(Attribute attribute245) { this.attribute245 = attribute245; }
	public Attribute getAttribute246() { return attribute246; }
	public void setAttribute246(Attribute attribute246) { this.attribute246 = attribute246; }
	public Attribute getAttribute247() { return attribute247; }
	public void setAttribute247(Attribute attribute247) { this.attribute247 = attribute247; }
	public Attribute getAttribute248() { return attribute248; }
	public void setAttribute248(Attribute attribute248) { this.attribute248 = attribute248; }
	public Attribute getAttribute249() { return attribute249; }
	public void setAttribute249(Attribute attribute249) { this.attribute249 = attribute249; }
	public Attribute getAttribute250() { return attribute250; }
	public void setAttribute250(Attribute attribute250) { this.attribute250 = attribute250; }
	public Attribute getAttribute251() { return attribute251; }
	public void setAttribute251(Attribute attribute251) { this.attribute251 = attribute251; }
	public Attribute getAttribute252() { return attribute252; }
	public void setAttribute252(Attribute attribute252) { this.attribute252 = attribute252; }
	public Attribute getAttribute253() { return attribute253; }
	public void setAttribute253(Attribute attribute253) { this.attribute253 = attribute253; }
	public Attribute getAttribute254() { return attribute254; }
	public void setAttribute254(Attribute attribute254) { this.attribute254 = attribute254; }
	public Attribute getAttribute255() { return attribute255; }
	public void setAttribute255(Attribute attribute255) { this.attribute255 = attribute255; }
	public Attribute getAttribute256() { return attribute256; }
	public void setAttribute256(Attribute attribute256) { this.attribute256 = attribute256; }
	public Attribute getAttribute257() { return attribute257; }
	public void setAttribute257(Attribute attribute257) { this.attribute257 = attribute257; }
	public Attribute getAttribute258() { return attribute258; }
	public void setAttribute258(Attribute attribute258) { this.attribute258 = attribute258; }
	public Attribute getAttribute259() { return attribute259; }
	public void setAttribute259(Attribute attribute259) { this.attribute259 = attribute259; }
	public Attribute getAttribute260() { return attribute260; }
	public void setAttribute260(Attribute attribute260) { this.attribute260 = attribute260; }
	public Attribute getAttribute261() { return attribute261; }
	public void setAttribute261(Attribute attribute261) { this.attribute261 = attribute261; }
	public Attribute getAttribute262() { return attribute262; }
	public void setAttribute262(Attribute attribute262) { this.attribute262 = attribute262; }
	public Attribute getAttribute263() { return attribute263; }
	public void setAttribute263(Attribute attribute263) { this.attribute263 = attribute263; }
	public Attribute getAttribute264() { return attribute264; }
	public void setAttribute264(Attribute attribute264) { this.attribute264 = attribute264; }
	public Attribute getAttribute265() { return attribute265; }
	public void setAttribute265(Attribute attribute265) { this.attribute265 = attribute265; }
	public Attribute getAttribute266() { return attribute266; }
	public void setAttribute266(Attribute attribute266) { this.attribute266 = attribute266; }
	public Attribute getAttribute267() { return attribute267; }
	public void setAttribute267(Attribute attribute267) { this.attribute267 = attribute267; }
	public Attribute getAttribute268() { return attribute268; }
	public void setAttribute268(Attribute attribute268) { this.attribute268 = attribute268; }
	public Attribute getAttribute269() { return attribute269; }
	public void setAttribute269(Attribute attribute269) { this.attribute269 = attribute269; }
	public Attribute getAttribute270() { return attribute270; }
	public void setAttribute270(Attribute attribute270) { this.attribute270 = attribute270; }
	public Attribute getAttribute271() { return attribute271; }
	public void setAttribute271(Attribute attribute271) { this.attribute271 = attribute271; }
	public Attribute getAttribute272() { return attribute272; }
	public void setAttribute272(Attribute attribute272) { this.attribute272 = attribute272; }
	public Attribute getAttribute273() { return attribute273; }
	public void setAttribute273(Attribute attribute273) { this.attribute273 = attribute273; }
	public Attribute getAttribute274() { return attribute274; }
	public void setAttribute274(Attribute attribute274) { this.attribute274 = attribute274; }
	public Attribute getAttribute275() { return attribute275; }
	public void setAttribute275(Attribute attribute275) { this.attribute275 = attribute275; }
	public Attribute getAttribute276() { return attribute276; }
	public void setAttribute276(Attribute attribute276) { this.attribute276 = attribute276; }
	public Attribute getAttribute277() { return attribute277; }
	public void setAttribute277(Attribute attribute277) { this.attribute277 = attribute277; }
	public Attribute getAttribute278() { return attribute278; }
	public void setAttribute278(Attribute attribute278) { this.attribute278 = attribute278; }
	public Attribute getAttribute279() { return attribute279; }
	public void setAttribute279(Attribute attribute279) { this.attribute279 = attribute279; }
	public Attribute getAttribute280() { return attribute280; }
	public void setAttribute280(Attribute attribute280) { this.attribute280 = attribute280; }
	public Attribute getAttribute281() { return attribute281; }
	public void setAttribute281(Attribute attribute281) { this.attribute281 = attribute281; }
	public Attribute getAttribute282() { return attribute282; }
	public void setAttribute282(Attribute attribute282) { this.attribute282 = attribute282; }
	public Attribute getAttribute283() { return attribute283; }
	public void setAttribute283(Attribute attribute283) { this.attribute283 = attribute283; }
	public Attribute getAttribute284() { return attribute284; }
	public void setAttribute284(Attribute attribute284) { this.attribute284 = attribute284; }
	public Attribute getAttribute285() { return attribute285; }
	public void setAttribute285(Attribute attribute285) { this.attribute285 = attribute285; }
	public Attribute getAttribute286() { return attribute286; }
	public void setAttribute286(Attribute attribute286) { this.attribute286 = attribute286; }
	public Attribute getAttribute287() { return attribute287; }
	public void setAttribute287(Attribute attribute287) { this.attribute287 = attribute287; }
	public Attribute getAttribute288() { return attribute288; }
	public void setAttribute288(Attribute attribute288) { this.attribute288 = attribute288; }
	public Attribute getAttribute289() { return attribute289; }
	public void setAttribute289(Attribute attribute289) { this.attribute289 = attribute289; }
	public Attribute getAttribute290() { return attribute290; }
	public void setAttribute290(Attribute attribute290) { this.attribute290 = attribute290; }
	public Attribute getAttribute291() { return attribute291; }
	public void setAttribute291(Attribute attribute291) { this.attribute291 = attribute291; }
	public Attribute getAttribute292() { return attribute292; }
	public void setAttribute292(Attribute attribute292) { this.attribute292 = attribute292; }
	public Attribute getAttribute293() { return attribute293; }
	public void setAttribute293(Attribute attribute293) { this.attribute293 = attribute293; }
	public Attribute getAttribute294() { return attribute294; }
	public void setAttribute294(Attribute attribute294) { this.attribute294 = attribute294; }
	public Attribute getAttribute295() { return attribute295; }
	public void setAttribute295(Attribute attribute295) { this.attribute295 = attribute295; }
	public Attribute getAttribute296() { return attribute296; }
	public void setAttribute296(Attribute attribute296) { this.attribute296 = attribute296; }
	public Attribute getAttribute297() { return attribute297; }
	public void setAttribute297(Attribute attribute297) { this.attribute297 = attribute297; }
	public Attribute getAttribute298() { return attribute298; }
	public void setAttribute298(Attribute attribute298) { this.attribute298 = attribute298; }
	public Attribute getAttribute299() { return attribute299; }
	public void setAttribute299(Attribute attribute299) { this.attribute299 = attribute299; }
	public Attribute getAttribute300() { return attribute300; }
	public void setAttribute300(Attribute attribute300) { this.attribute300 = attribute300; }
	public Attribute getAttribute301() { return attribute301; }
	public void setAttribute301(Attribute attribute301) { this.attribute301 = attribute301; }
	public Attribute getAttribute302() { return attribute302; }
	public void setAttribute302(Attribute attribute302) { this.attribute302 = attribute302; }
	public Attribute getAttribute303() { return attribute303; }
	public void setAttribute303(Attribute attribute303) { this.attribute303 = attribute303; }
	public Attribute getAttribute304() { return attribute304; }
	public void setAttribute304(Attribute attribute304) { this.attribute304 = attribute304; }
	public Attribute getAttribute305() { return attribute305; }
	public void setAttribute305(Attribute attribute305) { this.attribute305 = attribute305; }
	public Attribute getAttribute306() { return attribute306; }
	public void setAttribute306(Attribute attribute306) { this.attribute306 = attribute306; }
	public Attribute getAttribute307() { return attribute307; }
	public void setAttribute307(Attribute attribute307) { this.attribute307 = attribute307; }
	public Attribute getAttribute308() { return attribute308; }
	public void setAttribute308(Attribute attribute308) { this.attribute308 = attribute308; }
	public Attribute getAttribute309() { return attribute309; }
	public void setAttribute309(Attribute attribute309) { this.attribute309 = attribute309; }
	public Attribute getAttribute310() { return attribute310; }
	public void setAttribute310(Attribute attribute310) { this.attribute310 = attribute310; }
	public Attribute getAttribute311() { return attribute311; }
	public void setAttribute311(Attribute attribute311) { this.attribute311 = attribute311; }
	public Attribute getAttribute312() { return attribute312; }
	public void setAttribute312(Attribute attribute312) { this.attribute312 = attribute312; }
	public Attribute getAttribute313() { return attribute313; }
	public void setAttribute313(Attribute attribute313) { this.attribute313 = attribute313; }
	public Attribute getAttribute314() { return attribute314; }
	public void setAttribute314(Attribute attribute314) { this.attribute314 = attribute314; }
	public Attribute getAttribute315() { return attribute315; }
	public void setAttribute315(Attribute attribute315) { this.attribute315 = attribute315; }
	public Attribute getAttribute316() { return attribute316; }
	public void setAttribute316(Attribute attribute316) { this.attribute316 = attribute316; }
	public Attribute getAttribute317() { return attribute317; }
	public void setAttribute317(Attribute attribute317) { this.attribute317 = attribute317; }
	public Attribute getAttribute318() { return attribute318; }
	public void setAttribute318(Attribute attribute318) { this.attribute318 = attribute318; }
	
	/**
	 * Always returns null. Under NON_NULL, Jackson therefore never writes an id property for this
	 * object, and code asking for the id gets null whatever was passed to setId.
	 */
	public Integer getId() {
		return null;
	}

	/**
	 * Takes an id and discards it; nothing stores the argument. An id in incoming JSON is accepted
	 * by name and then lost, and getId stays null.
	 */
	public void setId(Integer id) {
	}
}
