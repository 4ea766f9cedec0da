package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Class to represent the additional attributes of the ticket. Attributes that
 * are null are left out when serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {

	/**
	 * The annotation is written with its full package name because the simple name Attribute in
	 * this file already means the field type. Importing the annotation as well would make the two
	 * names clash. Its attributeName repeats the field name exactly, and every field here sets
	 * additionalAttribute to true, so a new slot should follow the same pattern with a matching
	 * name.
	 */
	@com.mivivik.annotation.Attribute(attributeName = "attribute1", additionalAttribute = true)
	private Attribute attribute1;

	@com.mivivik.annotation.Attribute(attributeName = "attribute2", additionalAttribute = true)
	private Attribute attribute2;

	@com.mivivik.annotation.Attribute(attributeName = "attribute3", additionalAttribute = true)
	private Attribute attribute3;

	@com.mivivik.annotation.Attribute(attributeName = "attribute4", additionalAttribute = true)
	private Attribute attribute4;

	@com.mivivik.annotation.Attribute(attributeName = "attribute5", additionalAttribute = true)
	private Attribute attribute5;

	@com.mivivik.annotation.Attribute(attributeName = "attribute6", additionalAttribute = true)
	private Attribute attribute6;

	@com.mivivik.annotation.Attribute(attributeName = "attribute7", additionalAttribute = true)
	private Attribute attribute7;

	@com.mivivik.annotation.Attribute(attributeName = "attribute8", additionalAttribute = true)
	private Attribute attribute8;

	@com.mivivik.annotation.Attribute(attributeName = "attribute9", additionalAttribute = true)
	private Attribute attribute9;

	@com.mivivik.annotation.Attribute(attributeName = "attribute10", additionalAttribute = true)
	private Attribute attribute10;

	@com.mivivik.annotation.Attribute(attributeName = "attribute11", additionalAttribute = true)
	private Attribute attribute11;

	@com.mivivik.annotation.Attribute(attributeName = "attribute12", additionalAttribute = true)
	private Attribute attribute12;

	@com.mivivik.annotation.Attribute(attributeName = "attribute13", additionalAttribute = true)
	private Attribute attribute13;

	@com.mivivik.annotation.Attribute(attributeName = "attribute14", additionalAttribute = true)
	private Attribute attribute14;

	@com.mivivik.annotation.Attribute(attributeName = "attribute15", additionalAttribute = true)
	private Attribute attribute15;

	@com.mivivik.annotation.Attribute(attributeName = "attribute16", additionalAttribute = true)
	private Attribute attribute16;

	@com.mivivik.annotation.Attribute(attributeName = "attribute17", additionalAttribute = true)
	private Attribute attribute17;

	@com.mivivik.annotation.Attribute(attributeName = "attribute18", additionalAttribute = true)
	private Attribute attribute18;

	@com.mivivik.annotation.Attribute(attributeName = "attribute19", additionalAttribute = true)
	private Attribute attribute19;

	@com.mivivik.annotation.Attribute(attributeName = "attribute20", additionalAttribute = true)
	private Attribute attribute20;

	@com.mivivik.annotation.Attribute(attributeName = "attribute21", additionalAttribute = true)
	private Attribute attribute21;

	@com.mivivik.annotation.Attribute(attributeName = "attribute22", additionalAttribute = true)
	private Attribute attribute22;

	@com.mivivik.annotation.Attribute(attributeName = "attribute23", additionalAttribute = true)
	private Attribute attribute23;

	@com.mivivik.annotation.Attribute(attributeName = "attribute24", additionalAttribute = true)
	private Attribute attribute24;

	@com.mivivik.annotation.Attribute(attributeName = "attribute25", additionalAttribute = true)
	private Attribute attribute25;

	@com.mivivik.annotation.Attribute(attributeName = "attribute26", additionalAttribute = true)
	private Attribute attribute26;

	@com.mivivik.annotation.Attribute(attributeName = "attribute27", additionalAttribute = true)
	private Attribute attribute27;

	@com.mivivik.annotation.Attribute(attributeName = "attribute28", additionalAttribute = true)
	private Attribute attribute28;

	@com.mivivik.annotation.Attribute(attributeName = "attribute29", additionalAttribute = true)
	private Attribute attribute29;

	@com.mivivik.annotation.Attribute(attributeName = "attribute30", additionalAttribute = true)
	private Attribute attribute30;

	/**
	 * Mutable builder that holds one slot per attribute. No slot has an initializer, so every slot
	 * starts as null and stays null unless its setter is called. Nothing here locks, so one
	 * builder instance should be filled from one thread at a time.
	 */
	public static final class Builder {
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
		private Attribute attribute500;


		/**
		 * The constructor is private, so a Builder can be created only by code inside
		 * AdditionalParams. Java lets the enclosing class reach a nested class's private
		 * constructor.
		 */
		private Builder() {
		}

		/**
		 * Stores the given reference as it is and returns this same builder so calls can be
		 * chained, as in withAttribute1(a).withAttribute2(b). Passing null clears the slot.
		 * Calling a setter again for the same slot replaces the earlier value, so the last call
		 * wins. Every other withAttributeN method follows the same rule for its own slot and
		 * touches no other slot.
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

	}
}
