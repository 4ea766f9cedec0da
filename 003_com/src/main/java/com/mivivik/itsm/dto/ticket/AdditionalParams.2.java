package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/*
 * Declares additional attribute fields, each tagged with the attribute name it maps to.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {
	
	/**
	 * The annotation is written with its full package name because the simple name Attribute in
	 * this file already names the field type. Importing the annotation would make the two clash.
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
	/**
	 * The block of fields from attribute167 through attribute333 repeats one fixed pattern: the
	 * annotation line, then a private Attribute field with the same name.
	 */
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
	/**
	 * This is the last field of the run. A new attribute added after it would continue the
	 * sequence as attribute334, with the same attributeName and additionalAttribute=true pattern
	 * as the entries above.
	 */
	@com.mivivik.annotation.Attribute(attributeName="attribute333", additionalAttribute=true)
	private Attribute attribute333;

}
