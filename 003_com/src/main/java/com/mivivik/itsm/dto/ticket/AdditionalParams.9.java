package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * With NON_NULL, Jackson leaves out every attribute field that is null when this object is
 * serialized. An unset slot is therefore absent from the JSON rather than written as a null value.
 * Changing this inclusion rule changes the shape of every payload built from this class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {

	/**
	 * Each field carries its name twice: once as the Java identifier and once as the attributeName
	 * string in the annotation. The string is a literal, so renaming or renumbering a field with a
	 * refactoring tool leaves it unchanged, and the two must be kept in step by hand. Every field
	 * in this class is marked additionalAttribute = true, and the numbering runs from 60 to 89
	 * without gaps.
	 */
	@com.mivivik.annotation.Attribute(attributeName = "attribute60", additionalAttribute = true)
	private Attribute attribute60;

	@com.mivivik.annotation.Attribute(attributeName = "attribute61", additionalAttribute = true)
	private Attribute attribute61;

	@com.mivivik.annotation.Attribute(attributeName = "attribute62", additionalAttribute = true)
	private Attribute attribute62;

	@com.mivivik.annotation.Attribute(attributeName = "attribute63", additionalAttribute = true)
	private Attribute attribute63;

	@com.mivivik.annotation.Attribute(attributeName = "attribute64", additionalAttribute = true)
	private Attribute attribute64;

	@com.mivivik.annotation.Attribute(attributeName = "attribute65", additionalAttribute = true)
	private Attribute attribute65;

	@com.mivivik.annotation.Attribute(attributeName = "attribute66", additionalAttribute = true)
	private Attribute attribute66;

	@com.mivivik.annotation.Attribute(attributeName = "attribute67", additionalAttribute = true)
	private Attribute attribute67;

	@com.mivivik.annotation.Attribute(attributeName = "attribute68", additionalAttribute = true)
	private Attribute attribute68;

	@com.mivivik.annotation.Attribute(attributeName = "attribute69", additionalAttribute = true)
	private Attribute attribute69;

	@com.mivivik.annotation.Attribute(attributeName = "attribute70", additionalAttribute = true)
	private Attribute attribute70;

	@com.mivivik.annotation.Attribute(attributeName = "attribute71", additionalAttribute = true)
	private Attribute attribute71;

	@com.mivivik.annotation.Attribute(attributeName = "attribute72", additionalAttribute = true)
	private Attribute attribute72;

	@com.mivivik.annotation.Attribute(attributeName = "attribute73", additionalAttribute = true)
	private Attribute attribute73;

	@com.mivivik.annotation.Attribute(attributeName = "attribute74", additionalAttribute = true)
	private Attribute attribute74;

	@com.mivivik.annotation.Attribute(attributeName = "attribute75", additionalAttribute = true)
	private Attribute attribute75;

	@com.mivivik.annotation.Attribute(attributeName = "attribute76", additionalAttribute = true)
	private Attribute attribute76;

	@com.mivivik.annotation.Attribute(attributeName = "attribute77", additionalAttribute = true)
	private Attribute attribute77;

	@com.mivivik.annotation.Attribute(attributeName = "attribute78", additionalAttribute = true)
	private Attribute attribute78;

	@com.mivivik.annotation.Attribute(attributeName = "attribute79", additionalAttribute = true)
	private Attribute attribute79;
	@com.mivivik.annotation.Attribute(attributeName = "attribute80", additionalAttribute = true)
	private Attribute attribute80;

	@com.mivivik.annotation.Attribute(attributeName = "attribute81", additionalAttribute = true)
	private Attribute attribute81;

	@com.mivivik.annotation.Attribute(attributeName = "attribute82", additionalAttribute = true)
	private Attribute attribute82;

	@com.mivivik.annotation.Attribute(attributeName = "attribute83", additionalAttribute = true)
	private Attribute attribute83;

	@com.mivivik.annotation.Attribute(attributeName = "attribute84", additionalAttribute = true)
	private Attribute attribute84;

	@com.mivivik.annotation.Attribute(attributeName = "attribute85", additionalAttribute = true)
	private Attribute attribute85;

	@com.mivivik.annotation.Attribute(attributeName = "attribute86", additionalAttribute = true)
	private Attribute attribute86;

	@com.mivivik.annotation.Attribute(attributeName = "attribute87", additionalAttribute = true)
	private Attribute attribute87;

	@com.mivivik.annotation.Attribute(attributeName = "attribute88", additionalAttribute = true)
	private Attribute attribute88;

	@com.mivivik.annotation.Attribute(attributeName = "attribute89", additionalAttribute = true)
	private Attribute attribute89;

	/**
	 * The Builder is a static nested class, so it can be created without an existing
	 * AdditionalParams instance. It keeps its state in plain mutable fields with no
	 * synchronization, so one Builder should be filled from a single thread.
	 */
	public static final class Builder {
		/**
		 * All Builder fields start as null and stay null until their setter is called.
		 */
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

		/**
		 * Each withAttributeNN setter follows the same rule. It stores the argument as given, with
		 * no validation and no copy, and returns this same Builder so that calls can be chained.
		 * Calling a setter a second time replaces the earlier value, and passing null clears the
		 * slot. The stored value is the caller's own Attribute reference, so later changes the
		 * caller makes to that object are visible through the Builder.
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
	}
}
