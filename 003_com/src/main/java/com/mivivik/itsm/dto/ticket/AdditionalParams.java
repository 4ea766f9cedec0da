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
	 * Java serialization uses this value to check that a stream matches the class. Keep it fixed
	 * while fields are added. Changing it makes forms written before the change fail to read back
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 6066697422773969549L;

	/**
	 * The annotation is written with its full package name because the plain name Attribute in
	 * this file means the field type, an Attribute class in this DTO's own package. Importing the
	 * annotation would clash with that type.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute1")
	private Attribute attribute1; 
	/**
	 * The slots run from attribute1 to attribute166, a fixed count of 166. A further attribute
	 * needs a new field with its own annotation, since nothing here stores attributes by index.
	 */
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
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute38")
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
	@com.mivivik.annotation.Attribute(additionalAttribute=true, attributeName="attribute138")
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
}
