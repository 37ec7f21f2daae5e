// Stand-in for Firebase Remote Config's ConfigContainer under its compiled name.
package df

class e_2
