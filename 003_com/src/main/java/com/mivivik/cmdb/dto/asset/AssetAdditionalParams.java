package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Additional asset attribute fields, each marked with an attribute annotation
 * that gives its attribute name.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * The class-level NON_NULL setting makes Jackson leave every null field out of the JSON it
     * writes. A field that was never set and one set back to null therefore serialize the same
     * way: the key is simply absent, and a reader of that JSON cannot tell the two cases apart.
     */
    @Attribute(attributeName = "attribute198", additionalAttribute = true)
    private AssetAttribute attribute198;
    /**
     * Every field here keeps one rule: the attributeName string is exactly the Java field name,
     * and additionalAttribute is true. If you rename a field, change its attributeName in the same
     * edit, because changing only one of them breaks that pairing.
     */
    @Attribute(attributeName = "attribute199", additionalAttribute = true)
    private AssetAttribute attribute199;
    /**
     * The numbers run without gaps or repeats from 198 to 394. That gives 394 - 198 + 1 = 197
     * fields. A field's position in the class is its number minus 197, so attribute198 is first
     * and attribute394 is the 197th.
     */
    @Attribute(attributeName = "attribute200", additionalAttribute = true)
    private AssetAttribute attribute200;
    /**
     * All fields share the reference type AssetAttribute and none is a primitive. Any slot can
     * hold null, which lets the NON_NULL setting drop each unset one independently.
     */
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
    /**
     * attribute300 is at position 300 - 197 = 103, just past the midpoint of the 197-field
     * sequence.
     */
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
    /**
     * This is the highest number in the sequence. A new field would continue as attribute395, with
     * an attributeName of the same text. Reusing any number from 198 to 394 would give two fields
     * the same attribute name.
     */
    @Attribute(attributeName = "attribute394", additionalAttribute = true)
    private AssetAttribute attribute394;

}
