package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Jackson's NON_NULL rule drops every null property when this object is written out. A slot that
 * was never given a value is left out of the JSON instead of being sent as an explicit null. This
 * means a consumer cannot tell "not set" from "cleared to null" through this class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /************************
     ****  ATTRIBUTE93..125
     ************************/

    @Attribute(attributeName = "attribute93", additionalAttribute = true)
    private AssetAttribute attribute93;

    @Attribute(attributeName = "attribute94", additionalAttribute = true)
    private AssetAttribute attribute94;

    @Attribute(attributeName = "attribute95", additionalAttribute = true)
    private AssetAttribute attribute95;

    @Attribute(attributeName = "attribute96", additionalAttribute = true)
    private AssetAttribute attribute96;

    @Attribute(attributeName = "attribute97", additionalAttribute = true)
    private AssetAttribute attribute97;

    @Attribute(attributeName = "attribute98", additionalAttribute = true)
    private AssetAttribute attribute98;

    @Attribute(attributeName = "attribute99", additionalAttribute = true)
    private AssetAttribute attribute99;

    @Attribute(attributeName = "attribute100", additionalAttribute = true)
    private AssetAttribute attribute100;

    @Attribute(attributeName = "attribute101", additionalAttribute = true)
    private AssetAttribute attribute101;

    @Attribute(attributeName = "attribute102", additionalAttribute = true)
    private AssetAttribute attribute102;

    @Attribute(attributeName = "attribute103", additionalAttribute = true)
    private AssetAttribute attribute103;

    @Attribute(attributeName = "attribute104", additionalAttribute = true)
    private AssetAttribute attribute104;

    @Attribute(attributeName = "attribute105", additionalAttribute = true)
    private AssetAttribute attribute105;

    @Attribute(attributeName = "attribute106", additionalAttribute = true)
    private AssetAttribute attribute106;

    @Attribute(attributeName = "attribute107", additionalAttribute = true)
    private AssetAttribute attribute107;

    @Attribute(attributeName = "attribute108", additionalAttribute = true)
    private AssetAttribute attribute108;

    @Attribute(attributeName = "attribute109", additionalAttribute = true)
    private AssetAttribute attribute109;

    @Attribute(attributeName = "attribute110", additionalAttribute = true)
    private AssetAttribute attribute110;

    @Attribute(attributeName = "attribute111", additionalAttribute = true)
    private AssetAttribute attribute111;

    @Attribute(attributeName = "attribute112", additionalAttribute = true)
    private AssetAttribute attribute112;

    @Attribute(attributeName = "attribute113", additionalAttribute = true)
    private AssetAttribute attribute113;

    @Attribute(attributeName = "attribute114", additionalAttribute = true)
    private AssetAttribute attribute114;

    @Attribute(attributeName = "attribute115", additionalAttribute = true)
    private AssetAttribute attribute115;

    @Attribute(attributeName = "attribute116", additionalAttribute = true)
    private AssetAttribute attribute116;

    @Attribute(attributeName = "attribute117", additionalAttribute = true)
    private AssetAttribute attribute117;

    @Attribute(attributeName = "attribute118", additionalAttribute = true)
    private AssetAttribute attribute118;

    @Attribute(attributeName = "attribute119", additionalAttribute = true)
    private AssetAttribute attribute119;

    @Attribute(attributeName = "attribute120", additionalAttribute = true)
    private AssetAttribute attribute120;

    @Attribute(attributeName = "attribute121", additionalAttribute = true)
    private AssetAttribute attribute121;

    @Attribute(attributeName = "attribute122", additionalAttribute = true)
    private AssetAttribute attribute122;

    @Attribute(attributeName = "attribute123", additionalAttribute = true)
    private AssetAttribute attribute123;

    @Attribute(attributeName = "attribute124", additionalAttribute = true)
    private AssetAttribute attribute124;

    @Attribute(attributeName = "attribute125", additionalAttribute = true)
    private AssetAttribute attribute125;

    /**
     * Because the Builder is static, it can be created without an existing AssetAdditionalParams
     * instance. Because it is final, it cannot be subclassed. Its slots are plain references, so
     * Java starts each one as null. Any slot that never gets a withAttributeN call stays null.
     */
    public static final class Builder {

        /**
         * The Builder keeps its own field for each attribute number, separate from the fields of
         * the enclosing class. A value passed to a setter is held only in this Builder instance.
         */
        private AssetAttribute attribute93;

        private AssetAttribute attribute94;

        private AssetAttribute attribute95;

        private AssetAttribute attribute96;

        private AssetAttribute attribute97;

        private AssetAttribute attribute98;

        private AssetAttribute attribute99;

        private AssetAttribute attribute100;

        private AssetAttribute attribute101;

        private AssetAttribute attribute102;

        private AssetAttribute attribute103;

        private AssetAttribute attribute104;

        private AssetAttribute attribute105;

        private AssetAttribute attribute106;

        private AssetAttribute attribute107;

        private AssetAttribute attribute108;

        private AssetAttribute attribute109;

        private AssetAttribute attribute110;

        private AssetAttribute attribute111;

        private AssetAttribute attribute112;

        private AssetAttribute attribute113;

        private AssetAttribute attribute114;

        private AssetAttribute attribute115;

        private AssetAttribute attribute116;

        private AssetAttribute attribute117;

        private AssetAttribute attribute118;

        private AssetAttribute attribute119;

        private AssetAttribute attribute120;

        private AssetAttribute attribute121;

        private AssetAttribute attribute122;

        private AssetAttribute attribute123;

        private AssetAttribute attribute124;

        private AssetAttribute attribute125;

        private AssetAttribute attribute126;

        private AssetAttribute attribute127;


        /**
         * Every withAttributeN setter works the same way. It overwrites the slot with the argument
         * and returns this same Builder, so calls can be chained. Calling a setter twice keeps
         * only the last value. Passing null puts the slot back in its initial null state. The
         * AssetAttribute reference is stored as given and not copied, so later changes to that
         * object can be seen through the Builder.
         */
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


    }
}
